/*
 * Shared base for guide pages: keeps one ICallback that subclasses fire to advance the guide, and
 * a no-op setSourceData hook that data-driven pages override.
 */
package com.kb.guide_module.ui.fragment;

import androidx.viewbinding.ViewBinding;

import com.dalbelia.basemodule.BaseViewBindingFragment;

/**
 * @Describe： 共用的父类
 */
public abstract class BaseGuideFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    protected BaseGuideFragment.ICallback callback;

    /**
     * Returns this, so creating a page and wiring its callback fit in one expression.
     */
    public BaseGuideFragment<VB> setCallback(BaseGuideFragment.ICallback callback) {
        this.callback = callback;
        return this;
    }


    public void setSourceData(Object data) {

    }

    public interface ICallback {
        void onNext();
    }
}
