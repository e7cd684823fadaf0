package com.dalbelia.basemodule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment for a ViewPager2 page that loads its data only when first shown: ViewPager2 resumes
 * just the page on screen, so the first onResume after the view is made calls firstLazyLoadData().
 * Every resume goes through lazyLoadResume().
 */
public abstract class Vp2LazyLoadFragment extends BaseFragment {
    /**
     * True once the current view is made and init has run.
     */
    protected boolean isInit;
    /**
     * True until firstLazyLoadData has run for the current view.
     */
    protected boolean isFirstLoad = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadResume();
    }

    /**
     * Called on each resume; the first time the page is shown it runs firstLazyLoadData.
     */
    public void lazyLoadResume() {
        if (isInit && isFirstLoad) {
            isFirstLoad = false;
            firstLazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isFirstLoad = true;
    }

    /**
     * Loads the page's data; runs the first time the page is shown.
     */
    protected void firstLazyLoadData() {
    }
}
