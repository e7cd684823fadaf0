/*
 * A lazy-loading fragment base class that remembers a search result count and a no-free-count
 * flag, resetting both when its view is destroyed. Subclasses report the count through
 * setTabSearchNum, which also hands it to the host activity when that activity implements
 * Callback.
 */
package com.kb.currentlibrary;

import androidx.fragment.app.Fragment;

import com.dalbelia.basemodule.Vp2LazyLoadFragment;

/**
 * Description: 存在其它LazyLoad模式的抽象类
 */
abstract public class AbstractSearchFragmentHorizontal extends Vp2LazyLoadFragment {

    /**
     * -1 means no count has been reported yet. onDestroyView restores this value.
     */
    private int dataTotalCount = -1;
    private boolean noFreeCount;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataTotalCount = -1;
        noFreeCount = false;
    }

    public int getSearchTotalNum() {
        return dataTotalCount;
    }

    public void setNoFreeCountMode(boolean noFreeCount) {
        this.noFreeCount = noFreeCount;
    }

    /**
     * 是否无数据作用
     */
    public boolean isNoFreeCountMode() {
        return noFreeCount;
    }

    // open-----------------------------------------------子类调用的api--------------------------------

    protected void setTabSearchNum(int dataTotalCount) {
        this.dataTotalCount = dataTotalCount;
        // The count is stored even when the activity is null or does not implement Callback; in
        // that case only the notification is skipped.
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).setTabSearchNum(this, dataTotalCount);
        }
    }

    // close-----------------------------------------------子类调用的api--------------------------------

    public interface Callback {
        //如果该T有需要显示数据总量，由子类设置该值
        void setTabSearchNum(Fragment fragment, int searchNum);
    }

}
