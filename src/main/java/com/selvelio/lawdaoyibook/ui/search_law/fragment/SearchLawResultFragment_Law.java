/*
 * Previews up to three law results for one category, with the total in the title and a see-more
 * button that opens MoreSearchLawActivity for the full list. The host calls setTitle to give the
 * category name and key, then refreshData with the list and the total. Tapping a law passes a
 * login check, and then the host opens it through ICallback.onSeeLaw. The search key and the
 * onward search parameters both come from the host activity, read when they are needed.
 */
package com.selvelio.lawdaoyibook.ui.search_law.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.yz.lawreadlibrary.bean.LawBean;
import com.selvelio.lawdaoyibook.adapter.search_law.LawAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentSearchLawResultLawBinding;
import com.selvelio.lawdaoyibook.entity.LawSearchParams;
import com.selvelio.lawdaoyibook.ui.search_law.MoreSearchLawActivity;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.tuple.Tuple2;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchLawResultFragment_Law extends BaseViewBindingFragment<FragmentSearchLawResultLawBinding> {
  private static final int maxShowItemCount = 3;
  private int lawItemSize;
  private String title;
  /**
   * This key is passed on as moreType to MoreSearchLawActivity, which sends it with every page
   * request.
   */
  private String titleKey;
  private List<LawBean> lawPageList = new ArrayList<>();
  private LawAdapter lawAdapter;

  @Override
  protected void initData() {}

  @Override
  public void onDetach() {
    super.onDetach();
    lawPageList.clear();
    lawAdapter = null;
    title = null;
  }

  @Override
  protected void initView() {
    binding.tvTitle.setText(title);
    ViewUtils.setVisible(binding.tvSeeMoreLawBtn, false);
    binding.tvSeeMoreLawBtn.setOnClickListener(
        view -> {
          // For a key "K", a title "T" and a total of 12, the title given to the full list is
          // "与K相关的T(12)".
          String lawTitle = "与" + getSearchKey() + "相关的" + title + "(" + lawItemSize + ")";
          MoreSearchLawActivity.startActivity(
              getContext(), getSearchKey(), lawTitle, getSearchParams(), titleKey);
        });
    initLawAdapter();
  }

  private void initLawAdapter() {
    lawAdapter = new LawAdapter(lawPageList);
    lawAdapter.setSearchKey(getSearchKey());
    lawAdapter.setOnItemClickListener(
        (adapter, view, position) -> seeLaw(lawAdapter.getItem(position)));
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(requireContext());
    dividerItemDecoration.setHorizontalPadding(16, 16);
    dividerItemDecoration.setDivider(0.5f, Color.parseColor("#E5E5E5"));
    binding.rvSearchResult.addItemDecoration(dividerItemDecoration);
    binding.rvSearchResult.setNestedScrollingEnabled(true);
    binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rvSearchResult.setAdapter(lawAdapter);
    EmptyLayoutUtils.setEmptyView(getContext(), lawAdapter, "暂时没有找到相关数据");
    // refreshAdapter turns the empty view on, so it can only appear after the first data push.
    lawAdapter.setUseEmpty(false);
  }

  private void seeLaw(LawBean item) {
    if (UserInfoUtils.isNeedLogin()) {
      LoginActivity.start(
          requireContext(),
          loginBean -> {
            if (UserInfoUtils.isWxLogin(loginBean)) {
              seeLaw(item);
            }
          });
      return;
    }
    // After the login check, a host that is not an ICallback makes the tap do nothing.
    FragmentActivity activity = getActivity();
    if (activity instanceof ICallback) {
      ((ICallback) activity).onSeeLaw(item.getLawId(), item.getTitle());
    }
  }

  /**
   * mX is the list of laws and mY is the total count. mY is unboxed into an int, so it must not be
   * null.
   */
  public void refreshData(Tuple2<List<LawBean>, Integer> tuple) {
    if (null != binding) {
      lawItemSize = tuple.mY;
      // The stored title and key are re-applied so that the title shows the new count.
      setTitle(this.title, this.titleKey);
      ViewUtils.setVisible(binding.tvSeeMoreLawBtn, lawItemSize > maxShowItemCount);
      refreshAdapter(tuple.mX);
      showOrHideFragment(ListUtils.isNotNull(tuple.mX));
    }
  }

  /**
   * 显示隐藏碎片
   */
  private void showOrHideFragment(boolean show) {
    if (getActivity() instanceof SearchLawActivity) {
      ((SearchLawActivity) getActivity()).showOrHideFragment(this, show);
    }
  }

  private void refreshAdapter(List<LawBean> list) {
    lawPageList.clear();
    if (ListUtils.isNotNull(list)) {
      // Only the first three laws are kept for the preview. The full list is fetched by
      // MoreSearchLawActivity.
      if (list.size() >= maxShowItemCount) {
        lawPageList.add(list.get(0));
        lawPageList.add(list.get(1));
        lawPageList.add(list.get(2));
      } else {
        lawPageList.addAll(list);
      }
    }
    lawAdapter.setSearchKey(getSearchKey());
    lawAdapter.setList(lawPageList);
    // From this point on, an empty result shows the empty placeholder.
    lawAdapter.setUseEmpty(true);
  }

  public void setTitle(String title, String titleKey) {
    this.title = title;
    this.titleKey = titleKey;
    if (null != binding) {
      // For a title "T" and a total of 5, the text is "T(5)" and flMoreBtn is visible. A total of
      // 3 or fewer hides it.
      String lawTitle = title + "(" + lawItemSize + ")";

      if (lawItemSize <= maxShowItemCount) {
        binding.flMoreBtn.setVisibility(View.GONE);
      } else {
        binding.flMoreBtn.setVisibility(View.VISIBLE);
      }
      binding.tvTitle.setText(lawTitle);
    }
  }

  private String getSearchKey() {
    // Hosts that do not implement ICallback give a null key.
    if (mActivity instanceof ICallback) {
      return ((ICallback) mActivity).onGetSearchKey();
    }
    return null;
  }

  private LawSearchParams getSearchParams() {
    // Only a SearchLawActivity host supplies parameters. Any other host passes null on to
    // MoreSearchLawActivity.
    if (mActivity instanceof SearchLawActivity) {
      return ((ICallback) mActivity).onGetLawSearchParams();
    }
    return null;
  }

  /**
   * The host activity implements this to supply the current search and to open a chosen law.
   */
  public interface ICallback {
    String onGetSearchKey();

    LawSearchParams onGetLawSearchParams();

    void onSeeLaw(int lawId, String title);
  }

  public boolean isEmptyData() {
    return lawAdapter == null || ListUtils.isNull(lawAdapter.getData());
  }
}
