/*
 * Configures and drives paging on SmartRefreshLayout. The init methods turn off both gestures,
 * lock the content while either action runs, and attach the listeners. setRefreshLayout turns
 * load-more on once a page result arrives, then either finishes the running action or shows the
 * no-more-data state. The finish methods end whichever action is currently running, and all
 * methods ignore a null layout.
 */
package com.dalbelia.basemodule.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalbelia.basemodule.mode.PageResult;

public class RefreshLayoutUtil {
    public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener onLoadMoreListener) {
        if (smartRefreshLayout != null) {
            // Both gestures start disabled; setRefreshLayout turns load-more on after the first
            // page result. Pull-refresh is not enabled by this class.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setDisableContentWhenLoading(true);
            smartRefreshLayout.setDisableContentWhenRefresh(true);
            smartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener onLoadMoreListener, OnRefreshListener refreshListener) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setDisableContentWhenLoading(true);
            smartRefreshLayout.setDisableContentWhenRefresh(true);
            smartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
            smartRefreshLayout.setOnRefreshListener(refreshListener);
        }
    }


    /**
     * A null result counts as a failed load: the running action finishes with success false and
     * load-more stays available. A result with a next page finishes successfully.
     */
    public static void setRefreshLayout(RefreshLayout refreshLayout, PageResult<?> pageResult) {
        if (refreshLayout == null) return;
        refreshLayout.setEnableLoadMore(true);
        if (pageResult == null) {
            refreshLayout.resetNoMoreData();
            finishRefreshLayout(refreshLayout, false);
        } else if (pageResult.isHasNextPage()) {
            // Clears any earlier no-more-data state so the footer can load again after a list
            // refresh.
            refreshLayout.resetNoMoreData();
            finishRefreshLayout(refreshLayout, true);
        } else {
            // On the last page this ends loading and shows the no-more-data footer instead of a
            // plain finish.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Same branches as the PageResult overload, minus the null-result case.
     */
    public static void setRefreshLayout(RefreshLayout refreshLayout, boolean isHasNextPage) {
        if (refreshLayout == null) return;
        refreshLayout.setEnableLoadMore(true);
        if (isHasNextPage) {
            refreshLayout.resetNoMoreData();
            finishRefreshLayout(refreshLayout, true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public static void finishRefreshLayout(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // State is checked first, so only the action that is actually running gets finished.
            if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        }
    }

    public static void finishRefreshLayout(RefreshLayout refreshLayout, boolean isSuccess) {
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) refreshLayout.finishLoadMore(isSuccess);
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(isSuccess);
        }
    }

    /**
     * True while either action runs; a null layout gives false.
     */
    public static boolean isRunning(SmartRefreshLayout smartRefreshLayout) {
        return smartRefreshLayout != null && (smartRefreshLayout.isLoading() || smartRefreshLayout.isRefreshing());
    }


}
