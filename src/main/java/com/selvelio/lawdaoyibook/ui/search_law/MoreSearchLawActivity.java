/*
 * Shows the full, paged list of laws for one search category. startActivity packs the title,
 * search parameters and category type into the Intent, and init reads them back. Each requestData
 * call asks the server for the page held in searchParams and appends the returned laws to the
 * adapter. It moves to the next page only when the response reports more. Tapping a law first
 * passes a login check, then opens it through a SeeLawManager that is created on first use and
 * released in onDestroy.
 */
package com.selvelio.lawdaoyibook.ui.search_law;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.RefreshLayoutUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.yz.lawreadlibrary.bean.LawBean;
import com.selvelio.lawdaoyibook.adapter.search_law.LawAdapter;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityMoreSearchLawBinding;
import com.selvelio.lawdaoyibook.entity.CategoryBean;
import com.selvelio.lawdaoyibook.entity.LawSearchParams;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

public class MoreSearchLawActivity extends BaseViewBindingActivity<ActivityMoreSearchLawBinding> {

  /**
   * startActivity writes the extras under these keys and init reads them back under the same keys,
   * so both sides must keep using these constants.
   */
  private static final String searchKey_key = "searchKey";
  private static final String titleName_key = "titleName";
  private static final String searchParams_key = "searchParams";
  private static final String moreType_key = "moreType";
  private LawAdapter lawAdapter;
  private SeeLawManager seeLawManager;
  private String moreType;
  private LawSearchParams searchParams;

  public static void startActivity(
      Context context, String searchKey, String titleName, LawSearchParams searchParams, String moreType) {
    Intent intent = new Intent(context, MoreSearchLawActivity.class);
    intent.putExtra(searchKey_key, searchKey);
    intent.putExtra(titleName_key, titleName);
    // init reads this extra back with getSerializableExtra, so LawSearchParams has to remain
    // Serializable for the round trip to work.
    intent.putExtra(searchParams_key, searchParams);
    intent.putExtra(moreType_key, moreType);
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    lawAdapter = null;
    // seeLawManager was built with this activity and an error callback that touches its views, so
    // it is released and the field is cleared when the activity is destroyed.
    ICommonReleaseData.release(seeLawManager);
    seeLawManager = null;
  }

  @Override
  public void init() {
    super.init();
    String titleName = getIntent().getStringExtra(titleName_key);
    moreType = getIntent().getStringExtra(moreType_key);
    // requestData advances this object's page number in place, so each request reads the page that
    // follows the last response that reported more data.
    searchParams = (LawSearchParams) getIntent().getSerializableExtra(searchParams_key);
    binding.barTitleView.setTitle(titleName);
    binding.barTitleView.setBackClickListener(v -> finish());
    // initLawAdapter reads searchParams, and requestData reads lawAdapter, so this order of steps
    // is required: extras first, then the adapter, then the refresh wiring and the first request.
    initLawAdapter();
    RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> requestData());
    requestData();
  }

  private void initLawAdapter() {
    lawAdapter = new LawAdapter();
    lawAdapter.setSearchKey(searchParams.getSearchKey());
    lawAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          seeLaw(lawAdapter.getItem(position));
        });
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
    dividerItemDecoration.setHorizontalPadding(16, 16);
    dividerItemDecoration.setDivider(0.5f, Color.parseColor("#E5E5E5"));
    binding.rvLaw.addItemDecoration(dividerItemDecoration);
    binding.rvLaw.setAdapter(lawAdapter);
    binding.rvLaw.setLayoutManager(new LinearLayoutManager(this));
  }

  private void seeLaw(LawBean lawBean) {
    // Without a login, the tap is only retried from the login callback, and only when isWxLogin
    // accepts the returned login. In any other case the tap is dropped.
    if (UserInfoUtils.isNeedLogin()) {
      LoginActivity.start(
          MoreSearchLawActivity.this,
          loginBean -> {
            if (UserInfoUtils.isWxLogin(loginBean)) {
              seeLaw(lawBean);
            }
          });
      return;
    }
    // The manager is created on the first tap and reused afterwards. Its error callback hides the
    // loading view shown below and toasts the message.
    if (seeLawManager == null) {
      seeLawManager =
          new SeeLawManager(
              this,
              errorMsg -> {
                hideLoadView();
                showToast(errorMsg);
              });
    }
    // In the shown code, this loading view is hidden again only by the manager's error callback.
    showLoadView();
    seeLawManager.seeLaw(lawBean.getLawId(), lawBean.getTitle());
  }

  private void requestData() {
    // The full-screen loading state is used only while the list is still empty. For later pages,
    // the laws already loaded stay visible during the request.
    if (lawAdapter.getData().isEmpty()) {
      MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
    } else {
      MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
    }
    SearchApiServiceUtils.searchLawMoreData(
        this,
        searchParams,
        moreType,
        new BaseObserver<CategoryBean>() {
          @Override
          public void onSuccess(CategoryBean categoryBean) {
            // The page shows content if either the new page or the existing list has items. It
            // shows the empty state only when both are empty, for example when the first request
            // returns null or an empty list.
            boolean hasNotNull = null != categoryBean && ListUtils.isNotNull(categoryBean.getList());
            boolean notNull = ListUtils.isNotNull(lawAdapter.getData());
            if (hasNotNull || notNull) {
              MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
            } else {
              MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
            }
            // The load-more state is settled before the new items are appended.
            setRefreshLayout(categoryBean);
            if (null != categoryBean) {
              if (categoryBean.isHasNest()) {
                // A page that reports more data moves pageNum forward, for example from 1 to 2, so
                // the next load-more call fetches page 2. Otherwise pageNum stays, and
                // setRefreshLayout has already marked that there is no more data.
                searchParams.setPageNum(searchParams.getPageNum() + 1);
              }
              if (ListUtils.isNotNull(categoryBean.getList())) {
                lawAdapter.addData(categoryBean.getList());
              }
            }
          }

          // There are three outcomes. If more data is reported, the no-more flag is reset and
          // load-more finishes as a success. If no more data is reported, load-more is closed for
          // good. If the response is null, load-more is reset and finishes as a failure, so the
          // user can pull again.
          private void setRefreshLayout(CategoryBean categoryBean) {
            binding.refreshLayout.setEnableLoadMore(true);
            if (null != categoryBean) {
              if (categoryBean.isHasNest()) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMore(true);
              } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
              }
            } else {
              binding.refreshLayout.resetNoMoreData();
              binding.refreshLayout.finishLoadMore(false);
            }
          }

          @Override
          public void onFailure(int code, Throwable e) {
            super.onFailure(code, e);
            // The error layout and its retry button appear only when nothing has loaded yet.
            // Because a failure never advances pageNum, a retry asks for the same page again.
            if (lawAdapter.getData().isEmpty()) {
              MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
              ErrorLayoutUtils errorLayoutUtils =
                  new ErrorLayoutUtils(MoreSearchLawActivity.this, binding.msv);
              errorLayoutUtils.setErrorBtn(v -> requestData());
            } else {
              MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
            }
            RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
            ToastUtil.showToast(ErrorUtil.getErrorMsg(MoreSearchLawActivity.this, e));
          }
        });
  }
}
