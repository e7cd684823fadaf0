/*
 * Feeds a ViewPager2 with one LawFragment per LawTypeBean, each built from that bean's action
 * name.
 */
package com.selvelio.lawdaoyibook.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.ui.all_law.fragment.LawFragment;

import java.util.List;

/**
 * @Decsription:  全部法律
 */
public class LawVpAdapter extends FragmentStateAdapter {

    private List<LawTypeBean> lawTypeList;

    public LawVpAdapter(FragmentActivity fragmentActivity, List<LawTypeBean> lawTypeList) {
        super(fragmentActivity);
        this.lawTypeList = lawTypeList;
    }

    @Override
    public Fragment createFragment(int i) {
        // FragmentStateAdapter calls this whenever a page needs a fragment, so each call builds a
        // new instance for the index.
        String actionName = lawTypeList.get(i).getActionName();
        return LawFragment.newInstance(actionName);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list, which must be non-null.
        return lawTypeList.size();
    }
}
