/*
 * Configures a SmartRefreshLayout for paged loading and reports each page result back to it. The
 * init methods turn off pull-to-refresh, load-more and auto load-more, and block content touches
 * while loading or refreshing. setRefreshLayout enables load-more once a page arrives, then either
 * ends the load normally or marks that there is no more data. finishRefreshLayout stops an
 * in-progress load or refresh, and isRunning tests for one.
 */
package com.kb.commonlibrary.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalbelia.basemodule.mode.PageResult;

public class RefreshLayoutUtil {

    //初始化刷新布局
    public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener listener){
        if(smartRefreshLayout!=null){
            // Load-more stays off until setRefreshLayout turns it on after the first page.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setDisableContentWhenLoading(true);
            smartRefreshLayout.setDisableContentWhenRefresh(true);
            smartRefreshLayout.setOnLoadMoreListener(listener);
        }
    }

    //初始化刷新布局
    public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener loadMoreListener, OnRefreshListener refreshListener){
        if(smartRefreshLayout!=null){
            // Refresh is disabled here even though a refresh listener is attached, so pulls reach
            // that listener only after a caller enables refresh.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setDisableContentWhenLoading(true);
            smartRefreshLayout.setDisableContentWhenRefresh(true);
            smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
            smartRefreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    public static void setRefreshLayout(RefreshLayout refreshLayout, PageResult<?> pageResult){
        if(refreshLayout!=null){
            refreshLayout.setEnableLoadMore(true);
            // A null page counts as a failed load: finishLoadMore(false) reports the failure, and
            // resetNoMoreData clears any earlier end state so the user can try again.
            if(pageResult==null){
                //没数据
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(false);
                return;
            }
            if(pageResult.isHasNextPage()){
                // Clearing the no-more-data flag first lets a list that previously reached its end
                // load again, for example after the data is reloaded from page one.
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(true);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Behaves like the PageResult form when a page exists, for callers that only have the
     * next-page flag.
     */
    public static void setRefreshLayout(RefreshLayout refreshLayout, boolean hasNextPage){
        if(refreshLayout!=null){
            refreshLayout.setEnableLoadMore(true);
            if(hasNextPage){
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(true);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public static void finishRefreshLayout(RefreshLayout refreshLayout){
        if(refreshLayout!=null){
            // Each finish call runs only for the state that is active, so calling this when
            // nothing is running does nothing.
            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadMore();
            }
            if(refreshLayout.isRefreshing()){
                refreshLayout.finishRefresh();
            }
        }
    }

    public static boolean isRunning(SmartRefreshLayout smartRefreshLayout){
        return smartRefreshLayout != null && (smartRefreshLayout.isLoading() || smartRefreshLayout.isRefreshing());
    }
}
