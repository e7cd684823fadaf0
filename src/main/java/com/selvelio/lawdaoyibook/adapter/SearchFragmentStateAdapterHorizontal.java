/*
 * Serves ViewPager2 pages from an ordered list of existing fragment instances. addFragment keeps a
 * fixed order: the cpws page first, then the dishonest-records page, then the peripheral-risk
 * page, with the case page last. Each insert or removal is reported at its exact position. Item
 * ids come from each fragment's hashCode, and containsItem checks the list against those same ids,
 * so ViewPager2 can drop the state of pages that have been removed.
 */
package com.selvelio.lawdaoyibook.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kb.dishonest_module.ui.fragment.DishonestRecordsFragment;
import com.kb.dishonest_module.ui.fragment.PeripheralRiskFragment;
import com.selvelio.lawdaoyibook.ui.search_all.fragment.SearchCaseFragmentHorizontal;
import com.selvelio.lawdaoyibook.ui.search_all.fragment.SearchCpwsFragmentHorizontal;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFragmentStateAdapterHorizontal extends FragmentStateAdapter {
    //定义盛装fragment栈容器
    private final List<Fragment> fragmentList = new ArrayList<>();

    public SearchFragmentStateAdapterHorizontal(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one, so each page fragment must
        // be added once and live in one pager only.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Must use the same id scheme as containsItem; if the two differ, ViewPager2 may discard
        // or keep the wrong fragments when the list changes.
        return fragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragmentList) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

    /**
     * 移除fragment
     */
    public void removeFragmentList(List<Fragment> fragmentProList) {
        // Removed one at a time, so each removal is reported at its own position; absent ones are
        // skipped.
        for (Fragment fragment : fragmentProList) {
            removeFragment(fragment);
        }
    }

    /**
     * 移除fragment
     */
    public void removeFragment(Fragment fragment) {
        // A fragment that is not in the list gives -1, and nothing changes.
        int index = fragmentList.indexOf(fragment);
        if (index >= 0) {
            fragmentList.remove(index);
            //刷新适配器
            notifyItemRangeRemoved(index, 1);
        }
    }

    /**
     * 添加fragment
     */
    public void addFragment(Fragment fragment) {
        // A fragment that ListUtils.isContain reports as already present is not added again.
        if (ListUtils.isContain(fragmentList, fragment)) return;
        // The cpws page always goes to the front.
        if (fragment instanceof SearchCpwsFragmentHorizontal) {
            fragmentList.add(0, fragment);
            notifyItemRangeInserted(0, 1);
        } else if (fragment instanceof SearchCaseFragmentHorizontal) {//案例
            // The case page is appended at the end, and its new last index is reported.
            fragmentList.add(fragment);
            notifyItemRangeInserted(fragmentList.size() - 1, 1);
        } else if (fragment instanceof DishonestRecordsFragment) {
            // Goes in front of the peripheral-risk page if one is present, else right after cpws,
            // else at 0. For [Cpws, Case], cpws is at 0, so it goes in at 1, giving [Cpws,
            // Dishonest, Case].
            int index = 0;
            int peripheralRiskFragmentIndex = ListUtils.getDataIndex(fragmentList, PeripheralRiskFragment.class);
            int cpwsFragmentIndex = ListUtils.getDataIndex(fragmentList, SearchCpwsFragmentHorizontal.class);
            if (peripheralRiskFragmentIndex >= 0) {
                index = peripheralRiskFragmentIndex;
            } else if (cpwsFragmentIndex >= 0) {
                index = cpwsFragmentIndex + 1;
            }
            fragmentList.add(index, fragment);
            notifyItemRangeInserted(index, 1);
        } else if (fragment instanceof PeripheralRiskFragment) {
            // Goes right after the dishonest-records page, else right after cpws, else at 0. For
            // [Cpws, Dishonest, Case] the index is 2, giving [Cpws, Dishonest, Peripheral, Case].
            // Fragments of any other type are not added.
            int index = 0;
            int dishonestRecordsFragmentIndex = ListUtils.getDataIndex(fragmentList, DishonestRecordsFragment.class);
            int cpwsFragmentIndex = ListUtils.getDataIndex(fragmentList, SearchCpwsFragmentHorizontal.class);
            if (dishonestRecordsFragmentIndex >= 0) {
                index = dishonestRecordsFragmentIndex + 1;
            } else if (cpwsFragmentIndex >= 0) {
                index = cpwsFragmentIndex + 1;
            }
            fragmentList.add(index, fragment);
            notifyItemRangeInserted(index, 1);
        }
    }

    //获取指定的Fragment
    public Fragment getFragment(int index) {
        // Returns null when ListUtils.isContainByIndex rejects the index.
        if (ListUtils.isContainByIndex(fragmentList, index)) {
            return fragmentList.get(index);
        }
        return null;
    }

    //获取Fragment数组
    public List<Fragment> getFragmentList() {
        // This is the live list, so changing it directly skips the notify calls and leaves the
        // pager out of step.
        return fragmentList;
    }

    //Fragment 的总数
    public int getFragmentCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }
}
