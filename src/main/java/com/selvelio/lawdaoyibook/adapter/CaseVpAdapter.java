/*
 * Feeds a ViewPager2 with one CaseFragment per recommended case, passing the case's id under the
 * "type" argument key. The page count follows the list held by reference, so the caller must
 * notify the adapter after changing that list.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selvelio.lawdaoyibook.entity.RecommendCase;
import com.selvelio.lawdaoyibook.ui.all_case.fragment.CaseFragment;

import java.util.List;

public class CaseVpAdapter extends FragmentStateAdapter {


    private List<RecommendCase> dataList;


    public CaseVpAdapter( FragmentActivity activity, List<RecommendCase> dataList) {
        super(activity);
        this.dataList = dataList;
    }




    @Override
    public Fragment createFragment(int position) {
        CaseFragment fragment=new CaseFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",dataList.get(position).id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
