/*
 * Shows a person's risk summary as two vertical lists, peripheral risk rows and risk-type groups,
 * inside a lazily loaded pager page. On the first lazy load it asks the host through ICallback for
 * page 1. The host passes the outcome to loadRiskData, which stores the name, identity number and
 * uniqueId and picks the content or error view. The click handlers use those stored values to open
 * TargetPersonRiskActivity, RiskSurroundingActivity or RiskDetailsActivity; example-data instances
 * never open TargetPersonRiskActivity. The callback must be set before the first lazy load for the
 * initial request to be made.
 */
package com.selvelio.lawdaoyibook.ui.dishonest.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kb.dishonest_module.entity.TargetPersonRiskPageParams;
import com.kb.dishonest_module.ui.activity.TargetPersonRiskActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.RiskInfoTypeListAdapter;
import com.selvelio.lawdaoyibook.adapter.RiskListAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentRiskBinding;
import com.selvelio.lawdaoyibook.ui.dishonest.RiskDetailsActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.RiskSurroundingActivity;
import com.selvelio.lawdaoyibook.utils.QueryFreeRiskDataHandler;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.utils.IDCardUtils;
import com.dalbelia.basemodule.utils.ListUtils;

public class RiskFragment extends Vp2LazyLoadBindingFragment<FragmentRiskBinding> {

    private static final String KEY_IS_EXAMPLE_DATA = "IsExampleData";
    private static final String KEY_NAME = "name";

    /**
     * True when the page shows example data; only toTargetPersonRiskActivity reads it, to stop
     * navigation.
     */
    private boolean isExampleData;
    private String name;
    private RiskListAdapter dataAdapter;
    private RiskInfoTypeListAdapter adapter;
    private ICallback iCallback;
    /**
     * Page number sent on retry clicks; the code here only ever sets it to 1.
     */
    private int mPageNum = 1;
    /**
     * Copied from the last non-null RiskDTO and sent to the target-person and surrounding screens;
     * stays empty until such a result arrives.
     */
    private String uniqueId = "";
    /**
     * Identity number from the last successful load, used when opening the detail screens and when
     * deriving the gender label.
     */
    private String inputIdentityId = "";

    private QueryFreeRiskDataHandler queryFreeRiskDataHandler;

    public RiskFragment() {
    }

    public static RiskFragment newInstance(boolean isExampleData, String name) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_EXAMPLE_DATA, isExampleData);
        args.putString(KEY_NAME, name);
        RiskFragment fragment = new RiskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the view-bound state and releases the free-risk query handler; mPageNum goes back to
     * 1 so a recreated view starts again from page 1.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        this.name = null;
        this.isExampleData = false;
        this.dataAdapter = null;
        ICommonReleaseData.release(queryFreeRiskDataHandler);
        queryFreeRiskDataHandler = null;
        this.iCallback = null;
        this.mPageNum = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.isExampleData = getArguments().getBoolean(KEY_IS_EXAMPLE_DATA);
            this.name = getArguments().getString(KEY_NAME);
        }
    }

    @Override
    public void init(View root) {
        super.init(root);
        initPeripheralRiskAdapter();
    }

    /**
     * 初始化周边风险适配器
     */
    private void initPeripheralRiskAdapter() {
        // A staggered grid with one span lays its items out as a single vertical column; the type
        // list below is set up the same way.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvPeripheralRisk.setLayoutManager(staggeredGridLayoutManager);
        dataAdapter = new RiskListAdapter();
        binding.rvPeripheralRisk.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new RiskListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoDTO item, int position) {
                toTargetPersonRiskActivity(position);
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvInfoTypeList.setLayoutManager(staggeredGridLayoutManager1);
        adapter = new RiskInfoTypeListAdapter();
        // The flag is only handed to the adapter here; RiskSampleFragment passes false instead,
        // and what it changes is decided inside RiskInfoTypeListAdapter.
        adapter.keyColor(true);
        binding.rvInfoTypeList.setAdapter(adapter);

        adapter.setOnItemClickListener(new RiskInfoTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO riskInfoTypeListDTO, int position, boolean isSurrounding) {
                // A surrounding group opens the surrounding list by title and uniqueId; any other
                // group opens details for the first entry of its list only, so that list must hold
                // at least one item or get(0) throws.
                if (isSurrounding)
                    RiskSurroundingActivity.start(mActivity, riskInfoTypeListDTO.getTitle(), uniqueId, name, inputIdentityId);
                else
                    RiskDetailsActivity.start(mActivity, riskInfoTypeListDTO.getList().get(0).getId() + ""
                            , riskInfoTypeListDTO.getList().get(0).getType()
                            , name, inputIdentityId, riskInfoTypeListDTO.getTitle());
            }
        });

        // The summary header opens the target-person page with default index 0, whereas a row tap
        // passes the row's own position.
        binding.riskLayout.setOnClickListener(v -> toTargetPersonRiskActivity(0));
    }

    /**
     * 首次懒加载
     */
    @Override
    protected void firstLazyInitData() {
        super.firstLazyInitData();
        // The first request is made only if setCallback ran before this lazy hook; otherwise
        // nothing is requested here and the page waits for the host.
        if (iCallback != null) {
            mPageNum = 1;
            iCallback.onQueryRiskData(1);
        }
    }

    /**
     * 加载风险数据
     *
     * @param item           风险数据
     * @param error          是否错误
     */
    public void loadRiskData(InfoRiskInfoResult.RiskDTO item, String name, String identity, boolean error, boolean netError) {
        // For both error kinds, rows already on screen stay visible in CONTENT state, and only an
        // empty list gets the error view, whose click retries mPageNum. The early returns leave
        // name, uniqueId and inputIdentityId from the previous load untouched.
        if (error) {
            if (dataAdapter != null && ListUtils.isNotNull(dataAdapter.getItems())) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            } else {
                MultiStateViewUtil.setErrorViewAndClick(binding.multiStateView, (v -> {
                    if (iCallback == null) return;
                    iCallback.onQueryRiskData(mPageNum);
                }));
            }
            return;
        } else if (netError) {
            if (dataAdapter != null && ListUtils.isNotNull(dataAdapter.getItems())) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            } else {
                MultiStateViewUtil.setNetErrorViewAndClick(binding.multiStateView, (v -> {
                    if (iCallback == null) return;
                    iCallback.onQueryRiskData(mPageNum);
                }));
            }
            return;
        }
        // A successful result replaces both lists and the navigation values in one step, so later
        // taps use the name, uniqueId and identity number of the same response.
        if (item != null) {
            this.name = name;
            dataAdapter.submitList(item.getHumanRiskInfo());
            adapter.submitList(item.getHumanRiskInfoTypeList());
            uniqueId = item.getUniqueId();
            inputIdentityId = identity;
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
        } else {
            // A null result without error flags is handled like a request error: existing rows
            // stay visible, otherwise the retryable error view is shown.
            if (dataAdapter != null && ListUtils.isNotNull(dataAdapter.getItems())) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            } else {
                MultiStateViewUtil.setErrorViewAndClick(binding.multiStateView, (v -> {
                    if (iCallback == null) return;
                    iCallback.onQueryRiskData(mPageNum);
                }));
            }
        }
    }

    /**
     * 跳转到目标人风险页面
     */
    private void toTargetPersonRiskActivity(int defaultIndex) {
        // The gender label comes from the identity number: a result of 1 from IDCardUtils gives 男
        // and any other value gives 女.
        if (isExampleData) return;
        TargetPersonRiskPageParams riskPageParams = new TargetPersonRiskPageParams(uniqueId);
        riskPageParams.setDefaultIndex(defaultIndex);
        riskPageParams.setName(name);
        riskPageParams.setIdentity(inputIdentityId);
        riskPageParams.setGender(IDCardUtils.getGenderFromIDCard(inputIdentityId) == 1 ? "男" : "女");
        TargetPersonRiskActivity.start(getActivity(), riskPageParams);
    }

    //****************************************************接口回调****************************************************

    public void setCallback(ICallback callback) {
        iCallback = callback;
    }

    /**
     * Implemented by the host to run the risk query; pageNum is 1 on the first lazy load and
     * mPageNum on retry clicks.
     */
    public interface ICallback {
        void onQueryRiskData(int pageNum);
    }
}
