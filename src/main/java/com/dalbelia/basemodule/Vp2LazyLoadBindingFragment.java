package com.dalbelia.basemodule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding fragment for a ViewPager2 page that loads its data only when first shown:
 * ViewPager2 resumes just the page on screen, so the first onResume after the view is made calls
 * firstLazyInitData().
 */
public abstract class Vp2LazyLoadBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
    private boolean viewReady;
    private boolean lazyLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewReady && !lazyLoaded) {
            lazyLoaded = true;
            firstLazyInitData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        lazyLoaded = false;
    }

    /**
     * Loads the page's data; runs the first time the page is shown.
     */
    protected void firstLazyInitData() {
    }
}
