/*
 * Base for BaseQuickAdapter lists that use the library's stock BaseViewHolder, so subclasses give
 * only a layout id, optional initial data and one binding method. Each bind request from the
 * library is routed into the three-argument convert with the holder's position added.
 */
package com.dalbelia.basemodule.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 实现BaseQuickAdapter的基类，不需要重写viewholder
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T t) {
        // Position is read from the holder at bind time.
        convert(holder, t, holder.getLayoutPosition());
    }

    /**
     * 同convert方法，多了个position
     *
     * @param holder   ViewHolder
     * @param t        T
     * @param position 带上item的position
     */
    public abstract void convert(@NonNull BaseViewHolder holder, T t, int position);
}
