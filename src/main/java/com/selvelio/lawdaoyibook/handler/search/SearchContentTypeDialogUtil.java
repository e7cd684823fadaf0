/*
 * Shows a popup below an anchor view for picking a search type from the list given at
 * construction, and keeps that popup for reuse across calls.
 */
package com.selvelio.lawdaoyibook.handler.search;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.selvelio.lawdaoyibook.dialog.SearchTypeDialog;

import java.util.List;

/**
 * desc：搜索类型对话框
 */
public class SearchContentTypeDialogUtil {

    private final List<String> searchTypeList;

    public SearchContentTypeDialogUtil(List<String> list){
        this.searchTypeList = list;
    }
    
    
    private BasePopupView searchTypeDialog;

    /**
     * Only the first call builds the popup; later calls re-show the cached one, so the context,
     * anchor, database name and callback passed then are ignored.
     */
    public void showSearchTypeDialog(Context context, View atView,
                                     String dbNameStr, SearchTypeDialog.ICallback callback) {
        // Returning while the popup is visible keeps repeated taps from stacking shows.
        if (searchTypeDialog != null && searchTypeDialog.isShow()) {
            return;
        }

        if (searchTypeDialog != null) {
            searchTypeDialog.show();
            return;
        }
        SearchTypeDialog searchTypeDialog = new SearchTypeDialog(context);
        searchTypeDialog.setDataList(searchTypeList, dbNameStr);
        searchTypeDialog.setCallback(callback);
        this.searchTypeDialog = new XPopup.Builder(context)
                .atView(atView)
                .isLightStatusBar(true)
                .isLightNavigationBar(false)
                .navigationBarColor(XPopup.getShadowBgColor())
                .popupPosition(PopupPosition.Bottom)
                .asCustom(searchTypeDialog)
                .show();
    }
}
