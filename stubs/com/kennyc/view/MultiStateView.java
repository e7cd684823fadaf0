/*
 * Stand-in for MultiStateView (com.kennyc.view), which the registry does not serve: a FrameLayout
 * that shows the view of its state (the content, or a loading, error or empty view) and hides the
 * others. The content is the child that the layout gives it; the other views come from the
 * msv_loadingView / msv_errorView / msv_emptyView layouts (stubs/res/values/attrs_views.xml) or from
 * setViewForState.
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.shape.R;

import java.util.EnumMap;
import java.util.Map;

public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final Map<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        viewState = ViewState.values()[a.getInt(R.styleable.MultiStateView_msv_viewState, 0)];
        inflateView(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0), ViewState.LOADING);
        inflateView(a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0), ViewState.ERROR);
        inflateView(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0), ViewState.EMPTY);
        a.recycle();
    }

    private void inflateView(int layout, ViewState state) {
        if (layout != 0) {
            setViewForState(LayoutInflater.from(getContext()).inflate(layout, this, false), state);
        }
    }

    /** A child that is no state's view yet becomes the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!views.containsValue(child) && !views.containsKey(ViewState.CONTENT)) {
            views.put(ViewState.CONTENT, child);
        }
        super.addView(child, index, params);
        child.setVisibility(child == views.get(viewState) ? VISIBLE : GONE);
    }

    /** Makes view the one shown in state, in place of the one before. */
    public void setViewForState(View view, ViewState state) {
        View old = views.put(state, view);
        if (old != null) {
            removeView(old);
        }
        addView(view);
    }

    /** The view of state, or null if it has none. */
    public View getView(ViewState state) {
        return views.get(state);
    }

    public ViewState getViewState() {
        return viewState;
    }

    /** Shows the view of state (nothing, if it has none) and hides the others. */
    public void setViewState(ViewState state) {
        if (state == viewState) {
            return;
        }
        viewState = state;
        for (Map.Entry<ViewState, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == state ? VISIBLE : GONE);
        }
    }
}
