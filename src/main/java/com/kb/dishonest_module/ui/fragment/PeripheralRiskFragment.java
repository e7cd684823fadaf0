/*
 * Shows a person's surrounding risks as two lists under an optional header for name, gender and ID
 * number. setData stores the person's fields, a unique id and copies of two risk lists in the
 * arguments Bundle. refreshRiskData, run on every onResume, reads them back, fills the views and
 * caches the id and person fields in instance fields. The click handlers set up in init read those
 * cached fields to build parameters for three detail activities. Until the first refresh has run,
 * those fields are null.
 */
package com.kb.dishonest_module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.currentlibrary.AbstractSearchFragmentHorizontal;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.FragmentPeripheralRiskBinding;
import com.kb.dishonest_module.entity.DgFxDetailsPageParams;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.HumanRiskInfo;
import com.kb.dishonest_module.entity.HumanRiskInfoType;
import com.kb.dishonest_module.entity.Risk;
import com.kb.dishonest_module.entity.TargetPersonDetailsPageParams;
import com.kb.dishonest_module.entity.TargetPersonRiskPageParams;
import com.kb.dishonest_module.ui.activity.DgFxDetailsActivity;
import com.kb.dishonest_module.ui.activity.TargetPersonDetailsActivity;
import com.kb.dishonest_module.ui.activity.TargetPersonRiskActivity;
import com.kb.dishonest_module.ui.adapter.PeripheralRiskAdapter;
import com.kb.dishonest_module.ui.adapter.PeripheralRiskAdapter1;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边风险
 */
public class PeripheralRiskFragment extends AbstractSearchFragmentHorizontal {
    /**
     * Bundle keys shared by setData, which writes them, and refreshRiskData, which reads them.
     */
    private final static String KEY_UniqueId = "UniqueId";
    private final static String KEY_name = "name";
    private final static String KEY_gender = "gender";
    private final static String KEY_identity = "identity";
    private final static String KEY_risk1 = "risk1";
    private final static String KEY_risk2 = "risk2";
    private final static String KEY_isShowPersonInfo = "isShowPersonInfo";
    private FragmentPeripheralRiskBinding binding;
    private PeripheralRiskAdapter riskAdapter;
    private PeripheralRiskAdapter1 riskAdapter1;
    /**
     * Reassigned from the arguments on every refreshRiskData; the click handlers read them when a
     * click happens, not when the handler is created.
     */
    private String uniqueId;
    private String name;
    private String identity;
    private String gender;

    public static PeripheralRiskFragment newInstance(boolean isShowPersonInfo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_isShowPersonInfo, isShowPersonInfo);
        PeripheralRiskFragment fragment = new PeripheralRiskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the existing arguments so the isShowPersonInfo flag survives. Either argument may be
     * null independently: a null risk stores a null id and empty lists, and a null dishonest
     * stores null person fields. Nothing is redrawn until refreshRiskData runs.
     */
    public void setData(Dishonest dishonest, Risk risk) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(KEY_UniqueId,risk != null ? risk.getUniqueId() : null);
        arguments.putString(KEY_name, dishonest != null ? dishonest.getName() : null);
        arguments.putString(KEY_gender, dishonest != null ? dishonest.getGender() : null);
        arguments.putString(KEY_identity, dishonest != null ? dishonest.getIdentityNumber() : null);
        if (risk != null && risk.getHumanRiskInfo() != null) {
            // Copying into an ArrayList gives putSerializable a Serializable list detached from
            // the source.
            arguments.putSerializable(KEY_risk1, new ArrayList<>(risk.getHumanRiskInfo()));
        } else {
            arguments.putSerializable(KEY_risk1, new ArrayList<>());
        }

        if (risk != null && risk.getHumanRiskInfoTypeList() != null) {
            arguments.putSerializable(KEY_risk2, new ArrayList<>(risk.getHumanRiskInfoTypeList()));
        } else {
            arguments.putSerializable(KEY_risk2, new ArrayList<>());
        }
        setArguments(arguments);
    }

    @Override
    protected void firstLazyLoadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View getContentBindingView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentPeripheralRiskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init(View view) {
        super.init(view);
        ViewUtils.setVisible(binding.clHeadInfo, getArguments().getBoolean(KEY_isShowPersonInfo));
        iniPeripheralRiskAdapter();
        initPeripheralRiskAdapter2();
        // The see-all button opens the risk page with default index 0.
        binding.tvSeeRiskBtn.setOnClickListener(v -> openRiskActivity(0));
    }

    private void iniPeripheralRiskAdapter() {
        riskAdapter = new PeripheralRiskAdapter();
        // The tapped row's adapter position becomes the risk page's default index, so row 2 opens
        // with index 2.
        riskAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            openRiskActivity(position);
        });
        binding.zbfxRecycler.addItemDecoration(new VerticalItemDecoration(requireContext(), 12));
        binding.zbfxRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.zbfxRecycler.setAdapter(riskAdapter);
    }

    private void openRiskActivity(int defaultIndex) {
        TargetPersonRiskPageParams params = new TargetPersonRiskPageParams(uniqueId);
        params.setDefaultIndex(defaultIndex);
        params.setName(name);
        params.setIdentity(identity);
        params.setGender(gender);
        TargetPersonRiskActivity.start(getActivity(), params);
    }

    private void initPeripheralRiskAdapter2() {
        riskAdapter1 = new PeripheralRiskAdapter1();
        // Only more_tv is registered for child clicks, and the id is checked again in the
        // listener.
        riskAdapter1.addChildClickViewIds(R.id.more_tv);
        riskAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.more_tv) {
                // The tapped row's title becomes the title of the details page, alongside the
                // cached id and person fields.
                HumanRiskInfo item = riskAdapter1.getItem(position);
                DgFxDetailsPageParams params = new DgFxDetailsPageParams(uniqueId);
                params.setTitle(item.getTitle());
                params.setName(name);
                params.setIdentity(identity);
                params.setGender(gender);
                DgFxDetailsActivity.start(requireContext(), params);
            }
        });

        // Called from inside PeripheralRiskAdapter1 with an item and a type; these params take the
        // type and the item title instead of the unique id.
        riskAdapter1.setChildItemClickCallback((info, type) -> {
            TargetPersonDetailsPageParams params = new TargetPersonDetailsPageParams(type,info.getTitle());
            params.setName(name);
            params.setIdentity(identity);
            params.setGender(gender);
            TargetPersonDetailsActivity.start(requireContext(),params);
        });

        binding.bottomRecycler.addItemDecoration(new VerticalItemDecoration(requireContext(), 12, 0, 12));
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bottomRecycler.setAdapter(riskAdapter1);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws on each resume so data given to setData while hidden appears.
        refreshRiskData();
    }

    public void refreshRiskData() {
        if (binding == null) {
            return;
        }
        if (riskAdapter == null || riskAdapter1 == null) {
            return;
        }
        Bundle arguments = getArguments();
        // The cached fields are refreshed here before anything else, so later clicks use the
        // newest data.
        uniqueId = arguments != null ? arguments.getString(KEY_UniqueId) : null;
        name = arguments != null ? arguments.getString(KEY_name) : null;
        identity = arguments != null ? arguments.getString(KEY_identity) : null;
        gender = arguments != null ? arguments.getString(KEY_gender) : null;
        // A missing key yields null; the casts are unchecked and rely on setData having stored
        // lists of these types.
        List<HumanRiskInfo> risk1 = arguments != null ? (List<HumanRiskInfo>) arguments.getSerializable(KEY_risk1) : null;
        List<HumanRiskInfoType> risk2 = arguments != null ? (List<HumanRiskInfoType>) arguments.getSerializable(KEY_risk2) : null;


        // Any gender containing 女 selects the female head image; null or any other value selects
        // the male image.
        if (gender != null && gender.contains("女")) {
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_female);
        } else {
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_man);
        }

        binding.tvName.setText(name);
        binding.tvGender.setText("性别：" + (gender != null ? gender : ""));
        binding.tvIdentity.setText("身份证号：" + (identity != null ? identity : ""));

        // Only risk1 decides between the content and empty states. The tab count adds both lists,
        // so 2 and 3 items give 5, while an empty risk1 gives 0 even if risk2 has items.
        if (ListUtils.isNotNull(risk1)) {
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv2, MultiStateView.ViewState.CONTENT);
            setTabSearchNum(risk1.size() + (risk2 != null ? risk2.size() : 0));
        } else {
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv2, MultiStateView.ViewState.EMPTY);
            setTabSearchNum(0);
        }

        // Both adapters receive their lists whichever state was chosen above, including a null
        // list.
        riskAdapter.setList(risk1);
        riskAdapter1.setList(risk2);
    }


}
