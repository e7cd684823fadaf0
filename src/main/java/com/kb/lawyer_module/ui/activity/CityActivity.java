/*
 * Lets the user pick an area by walking down a hierarchy of area lists, then returns the joined
 * titles of the chosen items to the launching activity. idList works as a stack of parent IDs
 * seeded with the top-level "0", and areaTitles as a parallel stack of tapped titles. The last ID
 * decides which list is loaded, searched or restored on back. Lists fetched without a keyword are
 * cached per parent ID in the view model, so back navigation redisplays them from the cache;
 * keyword searches are not cached.
 */
package com.kb.lawyer_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.baselibrary2.utils.KeyboardUtils;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.lawyer_module.api.MyHttpRetrofit;
import com.kb.lawyer_module.databinding.ActivityCityBinding;
import com.kb.lawyer_module.entity.AreaListBean;
import com.kb.lawyer_module.ui.adapter.CityListAdapter;
import com.kb.lawyer_module.viewmodel.CityViewModel;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseViewBindingActivity<ActivityCityBinding> {

    /**
     * Intent extra key under which returnData puts the selected area text; the extra is absent
     * when that text is empty.
     */
    public static final String KEY_RESULT_data = "resultData";

    private CityListAdapter cityAdapter;

    private CityViewModel viewModel;

    private String mCity = "";

    /**
     * Titles of the items tapped on the way down, one per level of idList below the top.
     */
    private final List<String> areaTitles = new ArrayList<>();

    /**
     * Stack of parent IDs, one per level; its last entry is the pid for every query, search and
     * redisplay.
     */
    private final List<String> idList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so a network callback finishing after destruction skips caching, since
        // queryAreaList's success handler checks viewModel for null.
        viewModel = null;
        idList.clear();
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        // Reset before seeding, so the first query runs with exactly one entry, the top-level
        // parent "0".
        idList.clear();
        idList.add("0");
        viewModel = new ViewModelProvider(this).get(CityViewModel.class);
        initCityAdapter();
        initSearchInputView();
        queryAreaList(ListUtils.getLast(idList));
        setViewsClickListener();
    }

    private void initCityAdapter() {
        cityAdapter = new CityListAdapter();
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            AreaListBean listBean = adapter.getItem(position);
            if (listBean == null) {
                return;
            }
            // Pushed before the level check, so on a leaf it completes the joined result;
            // otherwise it stays paired with the ID pushed below, and onBackPressed pops both
            // together.
            areaTitles.add(listBean.getTitle());
            // Level 3 is treated as the deepest level: tapping titles A, then B, then a level-3
            // item C returns "ABC", joined with no separator.
            if (listBean.getLevel() == 3) {
                // 返回数据给之前的activity，用于展示
                returnData(String.join("", areaTitles));
            } else {
                // Pushed before querying, so getLast yields the tapped item's ID as the new
                // parent; the search box is cleared so the new level is shown unfiltered.
                idList.add(String.valueOf(listBean.getId()));
                closeSearch();
                queryAreaList(ListUtils.getLast(idList));
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this);
        itemDecoration.setDivider(0.5f, Color.parseColor("#E2E2E2"));
        itemDecoration.setHorizontalPadding(15, 15);
        binding.rvCity.addItemDecoration(itemDecoration);
        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCity.setAdapter(cityAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvCity);
    }

    /**
     * 返回数据
     *
     * @param mSelectedArea 要返回的数据
     */
    private void returnData(String mSelectedArea) {
        Intent intent = new Intent();
        // An empty selection still sets RESULT_OK, but without the extra, so the caller must cope
        // with the key being absent.
        if (!TextUtils.isEmpty(mSelectedArea)) {
            intent.putExtra(KEY_RESULT_data, mSelectedArea);
        }
        setResult(RESULT_OK, intent);
        finish();
    }


    private void initSearchInputView() {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search starts.
            return false;
        });

        binding.etSearch.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ViewUtils.setVisible(binding.ivClearBtn, !TextUtils.isEmpty(s));
                // Emptying the box, by typing or by the clear button, restores the cached list for
                // the current level instead of querying again.
                if (TextUtils.isEmpty(s)) {
                    showCityData(ListUtils.getLast(idList));
                }
            }
        });
    }

    private void setViewsClickListener() {
        binding.ivBack.setOnClickListener(getOnClickListener());
        binding.ivClearBtn.setOnClickListener(view -> binding.etSearch.setText(null));
    }

    private void showCityData(String currentId) {
        // Reads only the cache: null means this level was never fetched successfully, which is
        // shown as an error whose retry button runs a full query.
        List<AreaListBean> cityList = viewModel.getCache(currentId);
        if (cityList != null) {
            if (cityList.isEmpty()) {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
            } else {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                setSubTitleViewsVisible(true);
            }
        } else {
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
            new ErrorLayoutUtils(this, binding.msv).setErrorBtn(view -> queryAreaList(currentId));
        }
        cityAdapter.submitList(cityList);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves an active search, then climbs one level by popping both stacks; only
        // at the top level, with a single ID, does it close the activity.
        if (!TextUtils.isEmpty(binding.etSearch.getText())) {
            closeSearch();
            showCityData(ListUtils.getLast(idList));
        } else {
            if (idList == null || (idList.size() < 2)) {
                super.onBackPressed();
            } else {
                idList.remove(idList.size() - 1);
                areaTitles.remove(areaTitles.size() - 1);
                // The parent level is redisplayed from the cache rather than fetched again.
                showCityData(ListUtils.getLast(idList));
            }
        }
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // The back arrow goes through onBackPressed, so it climbs levels the same way as the
        // system back key.
        if (v == binding.ivBack) {
            onBackPressed();
        }
    }

    private void startSearch() {
        String searchKeyword = ViewUtils.getEtValue(binding.etSearch);
        // Blank or whitespace-only input gets a toast and sends no request.
        if (KbStrUtils.isSpace(searchKeyword)) {
            ToastUtil.showToast("请输入关键词");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        binding.rvCity.stopScroll();
        // Clears the visible list before the request, so rows from the previous list cannot be
        // tapped while results load.
        cityAdapter.submitList(null);
        searchAreaList(ListUtils.getLast(idList), searchKeyword);
    }

    private void setSubTitleViewsVisible(boolean enable) {
        ViewUtils.setVisible(binding.tvSubTitleAllLocation, enable);
    }

    private void searchAreaList(String pid, String searchKeyword) {
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        MyHttpRetrofit.getAreaList(pid, searchKeyword,
                new BaseObserver<HttpResultContainer<AreaListBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<AreaListBean, Object> container) {
                        // When the container check passes, the results are shown and the subtitle
                        // used for full level lists is hidden; otherwise the empty state is shown.
                        if (HttpResultContainer.isNotList(container)) {
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                            setSubTitleViewsVisible(false);
                            cityAdapter.submitList(container.getList());
                        } else {
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                            cityAdapter.submitList(null);
                        }
                    }

                    @Override
                    public void onFailure(int errorType, Throwable e) {
                        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                        // Retry repeats this search with the captured pid and keyword.
                        new ErrorLayoutUtils(CityActivity.this, binding.msv).setErrorBtn(view -> searchAreaList(pid, searchKeyword));
                        ToastUtil.showToast(ErrorUtil.getErrorMsg(CityActivity.this, e));
                    }
                });
    }

    private void queryAreaList(String pid) {
        // A cached list for this pid, even an empty one, is shown without a network call; only a
        // missing entry triggers a request.
        List<AreaListBean> cityList = viewModel.getCache(pid);
        if (cityList != null) {
            if (cityList.isEmpty()) {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
            } else {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                setSubTitleViewsVisible(true);
            }
            cityAdapter.submitList(cityList);
            return;
        }
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        MyHttpRetrofit.getAreaList(pid, null,
                new BaseObserver<HttpResultContainer<AreaListBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<AreaListBean, Object> container) {
                        if (HttpResultContainer.isNotList(container)) {
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                            setSubTitleViewsVisible(true);
                            cityAdapter.submitList(container.getList());
                        } else {
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                            cityAdapter.submitList(null);
                        }
                        // Only non-null lists are cached, and only while the view model is set; an
                        // empty list is cached too, so revisiting that level shows the empty state
                        // without fetching again.
                        if (viewModel != null && container != null && container.getList() != null) {
                            viewModel.cache(pid, container.getList());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, Throwable e) {
                        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                        // Retry reruns the query for the same pid, which checks the cache again
                        // before any request.
                        new ErrorLayoutUtils(CityActivity.this, binding.msv).setErrorBtn(view -> queryAreaList(pid));
                        ToastUtil.showToast(ErrorUtil.getErrorMsg(CityActivity.this, e));
                    }
                });
    }

    private void closeSearch() {
        // Clearing the text also fires the watcher's empty-text branch, which redisplays the
        // cached list for the last ID.
        binding.etSearch.setText(null);
        ViewUtils.clearEtFocus(binding.etSearch);
        KeyboardUtils.hideKeyboard(this);
    }

    public static void start(Context mContext, ActivityResultLauncher<Intent> launcher) {
        // Launched through the caller's result launcher, so the chosen area comes back under
        // KEY_RESULT_data.
        launcher.launch(new Intent(mContext, CityActivity.class));
    }

    /**
     * 判断手机是否开启了位置服务
     *
     * @param mContext 上下文
     * @return 是否开启了位置服务
     */
    private static boolean locationServiceEnable(Context mContext) {
        // True when either the GPS provider or the network provider is enabled.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

}
