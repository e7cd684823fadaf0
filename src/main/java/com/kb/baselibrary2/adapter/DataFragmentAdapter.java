/* Missing from the first commit; written from its callers: a ViewPager2 adapter that makes one
 * fragment per data item, when the pager first needs that page. */
package com.kb.baselibrary2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataFragmentAdapter<T> extends FragmentStateAdapter {

    /** Makes the page for one item. */
    public interface FragmentCreator<T> {
        @NonNull
        Fragment onCreateFragment(int position, T element);
    }

    private final List<T> dataList;
    private final FragmentCreator<T> creator;

    public DataFragmentAdapter(@NonNull FragmentActivity activity, List<T> dataList, FragmentCreator<T> creator) {
        super(activity);
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.creator = creator;
    }

    /** For pagers inside a fragment, whose child fragment manager then holds the pages. */
    public DataFragmentAdapter(@NonNull Fragment fragment, List<T> dataList, FragmentCreator<T> creator) {
        super(fragment);
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.creator = creator;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return creator.onCreateFragment(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
