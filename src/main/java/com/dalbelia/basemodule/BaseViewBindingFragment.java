package com.dalbelia.basemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is the ViewBinding named by its type argument, inflated by reflection on
 * the binding class's static inflate method and kept in {@code binding}. When the view is made,
 * initView() runs and then init(view), which calls initData() unless a subclass replaces it.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    protected VB binding;

    @Override
    public View getContentBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = BaseViewBindingActivity.inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void init(View view) {
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
