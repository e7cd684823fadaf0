/*
 * Shows one person's list of dishonesty records under an optional header with the person's name,
 * gender and ID number. setData writes the person and a copy of the record list into the
 * fragment's arguments Bundle, and refreshDishonestData later reads them back into the views.
 * Refreshing runs on every onResume and can also be called directly, but it does nothing until
 * init has created the binding and the adapter. The record count is both shown in the header and
 * passed to setTabSearchNum.
 */
package com.kb.dishonest_module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.msv.EmptyLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.currentlibrary.AbstractSearchFragmentHorizontal;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.FragmentDishonestRecordsBinding;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.ui.adapter.DishonestRecordAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DishonestRecordsFragment extends AbstractSearchFragmentHorizontal {
    /**
     * Bundle keys shared by setData, which writes them, and refreshDishonestData, which reads
     * them.
     */
    private final static String KEY_name = "name";
    private final static String KEY_gender = "gender";
    private final static String KEY_identity = "identity";
    private final static String KEY_data = "data";
    private final static String KEY_isShowPersonInfo = "isShowPersonInfo";
    /**
     * Non-null only from getContentBindingView until onDestroyView; refreshDishonestData checks it
     * before touching views.
     */
    private FragmentDishonestRecordsBinding binding;
    private DishonestRecordAdapter recordAdapter;

    public static DishonestRecordsFragment newInstance(boolean isShowPersonInfo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_isShowPersonInfo, isShowPersonInfo);
        DishonestRecordsFragment fragment = new DishonestRecordsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds the data to the existing arguments so the isShowPersonInfo flag from newInstance is
     * kept, and does not redraw anything itself. A null dishonest stores null strings and an empty
     * list.
     */
    public void setData(Dishonest dishonest) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(KEY_name, dishonest != null ? dishonest.getName() : null);
        arguments.putString(KEY_gender, dishonest != null ? dishonest.getGender() : null);
        arguments.putString(KEY_identity, dishonest != null ? dishonest.getIdentityNumber() : null);
        if (dishonest != null && dishonest.getList() != null) {
            // Copying into an ArrayList gives putSerializable a Serializable list, and later
            // changes to the source list do not reach the stored data.
            arguments.putSerializable(KEY_data, new ArrayList<>(dishonest.getList()));
        } else {
            // An empty list rather than null, so the reader counts 0 records.
            arguments.putSerializable(KEY_data, new ArrayList<>());
        }
        setArguments(arguments);
    }


    /**
     * Nothing is loaded here because the data arrives through setData.
     */
    @Override
    protected void firstLazyLoadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes a later refreshDishonestData call return early while no view
        // exists.
        binding = null;
    }

    @Override
    public View getContentBindingView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentDishonestRecordsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init(View view) {
        super.init(view);
        // Relies on arguments being present, as newInstance sets them; the header shows only when
        // the flag is true.
        ViewUtils.setVisible(binding.clHeadInfo, getArguments().getBoolean(KEY_isShowPersonInfo));
        new EmptyLayoutUtils(requireContext(), binding.msv2)
                .setMsg("暂无失信记录", null);
        initDataAdapter();
    }

    private void initDataAdapter() {
        recordAdapter = new DishonestRecordAdapter();
        binding.rvDishonestRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvDishonestRecord.setAdapter(recordAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws on each resume so data given to setData while the view was hidden appears.
        refreshDishonestData();
    }

    public void refreshDishonestData() {
        if (binding == null) {
            return;
        }
        if (recordAdapter == null) {
            return;
        }
        Bundle arguments = getArguments();
        // A missing key yields null, which gives a count of 0 below.
        List<Dishonest.ListDTO> dishonests = arguments != null ? (List<Dishonest.ListDTO>) arguments.getSerializable(KEY_data) : null;
        String name = arguments != null ? arguments.getString(KEY_name) : null;
        String gender = arguments != null ? arguments.getString(KEY_gender) : null;
        String identity = arguments != null ? arguments.getString(KEY_identity) : null;
        int count = dishonests != null ? dishonests.size() : 0;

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
        // For example, three records give a count of 3 here and in the tab number.
        binding.tvDishonestNum.setText(String.format("失信记录：%d", count));

        // Content state and the list size go to the tab only when ListUtils.isNotNull accepts the
        // list; otherwise the empty state is shown with a tab count of 0.
        if (ListUtils.isNotNull(dishonests)) {
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv2, MultiStateView.ViewState.CONTENT);
            setTabSearchNum(count);
            recordAdapter.submitList(dishonests);
        } else {
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv2, MultiStateView.ViewState.EMPTY);
            setTabSearchNum(0);
        }

    }
}
