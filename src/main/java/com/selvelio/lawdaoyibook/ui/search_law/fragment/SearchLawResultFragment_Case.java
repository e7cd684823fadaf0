/*
 * Previews up to three case results inside the search screen, with the total count in the title
 * and a see-more button when the total is above three. The host pushes data through refreshData.
 * The search key and content type are read from the host activity each time they are needed, not
 * stored here. After each refresh, the fragment asks a SearchLawActivity host to show it or hide
 * it, depending on whether any cases arrived.
 */
package com.selvelio.lawdaoyibook.ui.search_law.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.adapter.CaseAdapter2;
import com.selvelio.lawdaoyibook.databinding.FragmentSearchLawResultCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchLawResultFragment_Case
    extends BaseViewBindingFragment<FragmentSearchLawResultCaseBinding> {
  /**
   * This is the number of preview rows, and also the total above which the see-more controls
   * appear.
   */
  private static final int maxShowItemCount = 3;
  private int caseItemSize;
  private String title;
  private CaseAdapter2 caseAdapter;
  /**
   * This same list instance is handed to CaseAdapter2 and refilled in place by refreshAdapter on
   * each refresh.
   */
  private List<CaseBean> caseList = new ArrayList<>();

  @Override
  protected void initData() {}

  @Override
  public void onDetach() {
    super.onDetach();
    // Once detached, the title must be supplied again through setTitle before it can be shown.
    title = null;
    caseList.clear();
    caseAdapter = null;
  }

  @Override
  protected void initView() {
    binding.tvSeeMoreCaseBtn.setOnClickListener(
        view -> SearchCasesActivity.start(getContext(), getSearchKey(), getSearchContentTypeCode()));
    binding.tvCaseTitle.setText(title);
    // The button stays hidden until refreshData finds more than three cases in total.
    ViewUtils.setVisible(binding.tvSeeMoreCaseBtn, false);
    loadAdapter();
  }

  private void loadAdapter() {
    caseAdapter = new CaseAdapter2(caseList);
    caseAdapter.setSearchKey(getSearchKey());
    caseAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          seeCaseData(caseAdapter.getItem(position));
        });
    binding.rvSearchResultCase.setNestedScrollingEnabled(true);
    binding.rvSearchResultCase.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rvSearchResultCase.setAdapter(caseAdapter);
    // The empty view is attached but switched off, so an empty list shows no placeholder here.
    EmptyLayoutUtils.setEmptyView(getContext(), caseAdapter, "暂时没有找到相关数据");
    caseAdapter.setUseEmpty(false);
  }

  private void seeCaseData(CaseBean CaseBean) {
    // If a login is needed, the tap is retried only after a login that isWxLogin accepts.
    if (UserInfoUtils.isNeedLogin()) {
      LoginActivity.start(
          requireContext(),
          loginBean -> {
            if (UserInfoUtils.isWxLogin(loginBean)) {
              seeCaseData(CaseBean);
            }
          });
      return;
    }
    CaseDetailsActivity.start(requireActivity(), CaseBean.getUniqid(), CaseBean.getTitle());
  }

  /**
   * The second argument is the total number of cases, not the list size. For example, a list of 5
   * with a total of 12 shows 3 rows, the title "Cases(12)", and the see-more button. The whole
   * call is ignored while binding is null.
   */
  public void refreshData(List<CaseBean> list, int lawItemSize) {
    if (null != binding) {
      // The count is stored before setTitle because setTitle builds its text from it.
      caseItemSize = lawItemSize;
      setTitle(title);
      ViewUtils.setVisible(binding.tvSeeMoreCaseBtn, lawItemSize > maxShowItemCount);
      refreshAdapter(list);
      showOrHideFragment(ListUtils.isNotNull(list));
    }
  }

  /** 显示隐藏碎片 */
  private void showOrHideFragment(boolean show) {
    if (getActivity() instanceof SearchLawActivity) {
      ((SearchLawActivity) getActivity()).showOrHideFragment(this, show);
    }
  }

  private void refreshAdapter(List<CaseBean> list) {
    caseList.clear();
    if (ListUtils.isNotNull(list)) {
      // For three or more cases, only the first three are copied. For fewer, all of them are
      // copied.
      if (list.size() >= maxShowItemCount) {
        caseList.add(list.get(0));
        caseList.add(list.get(1));
        caseList.add(list.get(2));
      } else {
        caseList.addAll(list);
      }
    }
    caseAdapter.setSearchKey(getSearchKey());
    caseAdapter.setList(caseList);
  }

  /**
   * The count suffix and the more-button frame are applied only once the view exists. Before that,
   * the title is only stored, and initView shows it without a count.
   */
  public void setTitle(String title) {
    this.title = title;
    if (null != binding) {
      String caseTitle = title + "(" + caseItemSize + ")";

      // A total of 3 or fewer hides the frame, while 4 or more shows it.
      if (caseItemSize <= maxShowItemCount) {
        binding.flMoreCaseBtn.setVisibility(View.GONE);
      } else {
        binding.flMoreCaseBtn.setVisibility(View.VISIBLE);
      }
      binding.tvCaseTitle.setText(caseTitle);
    }
  }

  private String getSearchKey() {
    if (getActivity() instanceof SearchLawActivity) {
      return ((SearchLawActivity) getActivity()).onGetSearchKey();
    }
    // Hosts other than SearchLawActivity give a null key.
    return null;
  }

  private int getSearchContentTypeCode() {
    if (getActivity() instanceof SearchLawActivity) {
      return ((SearchLawActivity) getActivity()).getSearchContentTypeCode();
    }
    // Hosts other than SearchLawActivity get content type 1.
    return 1;
  }

  public boolean isEmptyData() {
    // This also returns true before initView has built the adapter and after onDetach has cleared
    // it.
    return caseAdapter == null || ListUtils.isNull(caseAdapter.getData());
  }
}
