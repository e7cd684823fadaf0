/*
 * Fills two RecyclerViews with selectable options, one for the search mode and one for the
 * legal-status filter, and turns a tapped label into the code the callback receives. Both option
 * sets live in LinkedHashMaps filled on first use, so grid order matches insertion order.
 * onRelease empties the maps and drops the callback; a later init call refills the maps, but
 * clicks then reach no one.
 */
package com.selvelio.lawdaoyibook.handler.search_law_activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.lawdaoyibook.adapter.DialogSelectItemAdapter;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectDialogHandler implements ICommonReleaseData {

    private final Map<String, Integer> sxxMap = new LinkedHashMap<>();
    private final Map<String, Integer> jsfsMap = new LinkedHashMap<>();

    private ICallback callback;


    public SelectDialogHandler(ICallback callback) {
        this.callback = callback;
    }


    @Override
    public void onRelease() {
        sxxMap.clear();
        jsfsMap.clear();
        callback = null;
    }


    /**
     * 初始化搜索字段
     */
    public void initJXFS(RecyclerView recyclerView) {
        getJsfsMap();
        List<String> list = new ArrayList<>(getJsfsMap().keySet());
        DialogSelectItemAdapter adapter = new DialogSelectItemAdapter(list);
        // Position 2 is the third key, 名称+正文, shown as selected before any tap.
        adapter.setSelectPosition(2);
        adapter.setOnItemClickListener((ad, view, position) -> {
            adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            String key = adapter.getItem(position);
            // The label is looked up in the map to get its code, so tapping 查正文 sends 2.
            Integer searchType = jsfsMap.get(key);
            if (searchType != null && callback != null) {
                callback.onSetSearchType(searchType);
            }
        });
        recyclerView.setAdapter(adapter);
        // One column per option puts all three on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), list.size()));
    }

    /**
     * 效力性状
     */
    public void initSxx(RecyclerView recyclerView) {
        getSxxMap();
        ArrayList<String> list = new ArrayList<>(sxxMap.keySet());
        DialogSelectItemAdapter adapter = new DialogSelectItemAdapter(list);
        adapter.setOnItemClickListener((ad, view, position) -> {
            String key = adapter.getItem(position);
            adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            Integer status = sxxMap.get(key);
            if (status == null || callback == null) {
                return;
            }
            // 全部 maps to 0, which is sent as an empty string; every other status is sent as its
            // decimal text, so 已修改 sends "5".
            String strStatus = status == 0 ? "" : String.valueOf(status);
            callback.onSetStatus(strStatus);
        });
        recyclerView.setAdapter(adapter);
        // Four columns for five options give a row of four and a second row holding only 已废止.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
    }


    private Map<String, Integer> getSxxMap(){
        // Filling only when empty keeps repeated init calls from re-adding entries and lets the
        // map be rebuilt after onRelease.
        if (sxxMap.isEmpty()){
            sxxMap.put("全部", 0);
            sxxMap.put("有效", 1);
            sxxMap.put("已修改", 5);
            sxxMap.put("尚未生效", 3);
            sxxMap.put("已废止", 9);
        }
        return sxxMap;
    }

    private Map<String, Integer> getJsfsMap(){
        if (jsfsMap.isEmpty()){
            jsfsMap.put("查名称", 1);
            jsfsMap.put("查正文", 2);
            jsfsMap.put("名称+正文", 3);
        }
        return jsfsMap;
    }

    public interface ICallback {

        /**
         * 设置搜索类型
         */
        void onSetSearchType(int searchType);

        /**
         * 设置法律状态
         */
        void onSetStatus(String status);
    }

}
