/*
 * Base for collection list fragments that keeps every loaded item in allDataList and a
 * title-filtered copy in searchResultList. Subclasses append each page to allDataList, advance
 * mPageNum through setPageNum, and give a title per item for search() to filter. reRequestData
 * resets paging and the loaded list. onResume calls it when isRefreshCollectAdapter was set, and
 * onDetach empties both lists.
 */
package com.selvelio.lawdaoyibook.ui.collect.fragment;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCollectFragment<VB extends ViewBinding, T>
        extends Vp2LazyLoadBindingFragment<VB> {
    //首次加载的数据列表
    protected List<T> allDataList = new ArrayList<>();
    //查询结果集合
    protected List<T> searchResultList = new ArrayList<>();

    /**
     * The next page to request. It starts at 1, is raised only by setPageNum and goes back to 1 in
     * reRequestData.
     */
    protected int mPageNum = 1;

    /**
     * 搜索栏显示的标题
     *
     * @return
     */
    protected abstract String getSearchTitle(T t);

    //刷新当前页标识
    protected boolean isRefreshCollectAdapter;

    @Override
    public void onDetach() {
        super.onDetach();
        allDataList.clear();
        searchResultList.clear();
    }

    /**
     * 刷新列表适配器
     *
     * @param adapter
     * @param datas
     */
    protected void refreshAdapterData(BaseQuickAdapter<T, BaseViewHolder> adapter,
                                      PageResult<T> datas) {
        if (datas != null && datas.getList() != null) {
            allDataList.addAll(datas.getList());
            if (adapter != null) {
                adapter.setList(allDataList);
            }
        }
    }

    /**
     * Advances only when the result reports a further page. For example, loading page 2 with
     * hasNextPage true sets mPageNum to 3, while a null result or a last page leaves it unchanged.
     */
    protected void setPageNum(int pageNum, PageResult<T> result) {
        if (result != null && result.isHasNextPage()) {
            mPageNum = pageNum + 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshCollectAdapter) {
            //刷新适配器
            reRequestData();
        }
    }

    protected void reRequestData() {
        mPageNum = 1;
        allDataList.clear();
        isRefreshCollectAdapter = false;
    }

    /**
     * 查询数据
     *
     * @param title
     */
    public void search(String title) {
        //清空查询集合
        searchResultList.clear();
        // An empty or null query copies every loaded item, so the result is the full list.
        if (TextUtils.isEmpty(title)) {
            searchResultList.addAll(allDataList);
            return;
        }
        for (T t : allDataList) {
            String sTitle = getSearchTitle(t);
            // A null title counts as empty text, so it can never match a non-empty query.
            if (TextUtils.isEmpty(sTitle)) {
                sTitle = "";
            }
            // Matching is a case-sensitive substring test, so "Law" matches "Civil Law" but not
            // "civil law".
            if (sTitle.contains(title)) {
                searchResultList.add(t);
            }
        }
    }
}
