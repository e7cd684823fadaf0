/*
 * Renders the same risk layout as RiskFragment for a sample page: two single-column lists fed from
 * a RiskDTO, with every click handler left empty so nothing here opens another screen. On the
 * first lazy load it asks the host for page 1 through ICallback, and loadRiskData fills the
 * adapters from the result. Unlike RiskFragment, loadRiskData does not read its error flags and
 * sets no state after a successful load. The multi-state view therefore keeps its current state
 * unless a null result arrives while rows are already shown.
 */
package com.selvelio.lawdaoyibook.ui.dishonest.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.RiskInfoTypeListAdapter;
import com.selvelio.lawdaoyibook.adapter.RiskListAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentRiskBinding;
import com.selvelio.lawdaoyibook.utils.QueryFreeRiskDataHandler;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.utils.ListUtils;

public class RiskSampleFragment extends Vp2LazyLoadBindingFragment<FragmentRiskBinding> {

    private static final String KEY_IS_EXAMPLE_DATA = "IsExampleData";
    private static final String KEY_NAME = "name";

    private boolean isExampleData;
    private String name;
    private RiskListAdapter dataAdapter;
    private RiskInfoTypeListAdapter adapter;
    private ICallback iCallback;
    private int mPageNum = 1;
    private String uniqueId = "";
    private String inputIdentityId = "";

    private QueryFreeRiskDataHandler queryFreeRiskDataHandler;

    public RiskSampleFragment() {
    }

    public static RiskSampleFragment newInstance(boolean isExampleData, String name) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_EXAMPLE_DATA, isExampleData);
        args.putString(KEY_NAME, name);
        RiskSampleFragment fragment = new RiskSampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the same view-bound state as RiskFragment and releases the query handler; mPageNum
     * goes back to 1.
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
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvPeripheralRisk.setLayoutManager(staggeredGridLayoutManager);
        dataAdapter = new RiskListAdapter();
        binding.rvPeripheralRisk.setAdapter(dataAdapter);
        // Row, group and header taps are all bound to empty handlers, so sample items react to no
        // clicks.
        dataAdapter.setOnItemClickListener(new RiskListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoDTO item, int position) {

            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvInfoTypeList.setLayoutManager(staggeredGridLayoutManager1);
        adapter = new RiskInfoTypeListAdapter();
        // Passes false where RiskFragment passes true; what the flag changes is decided inside
        // RiskInfoTypeListAdapter.
        adapter.keyColor(false);
        binding.rvInfoTypeList.setAdapter(adapter);

        adapter.setOnItemClickListener(new RiskInfoTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO riskInfoTypeListDTO, int position, boolean isSurrounding) {
            }
        });

        binding.riskLayout.setOnClickListener(v -> {

        });
    }

    /**
     * 首次懒加载
     */
    @Override
    protected void firstLazyInitData() {
        super.firstLazyInitData();
        // Same first-load rule as RiskFragment: if no callback is set by now, no request is made
        // from here.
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
        // The error and netError flags are not consulted: a non-null item fills the lists and
        // stored values whatever the flags say, and this path changes no view state.
        if (item != null) {
            this.name = name;
            dataAdapter.submitList(item.getHumanRiskInfo());
            adapter.submitList(item.getHumanRiskInfoTypeList());
            uniqueId = item.getUniqueId();
            inputIdentityId = identity;
        } else {
            // A null item switches to CONTENT only when rows are already present; with no rows the
            // view keeps its current state and no retry click is installed.
            if (dataAdapter != null && ListUtils.isNotNull(dataAdapter.getItems())) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            }
        }
    }

    //****************************************************接口回调****************************************************

    public void setCallback(ICallback callback) {
        iCallback = callback;
    }

    /**
     * Implemented by the host to run the risk query; this class only ever calls it with 1.
     */
    public interface ICallback {
        void onQueryRiskData(int pageNum);
    }
}
