/*
 * Shows a horizontal row of hot search words and opens a search for the word that is tapped. Each
 * setText call builds a new adapter. The tap handler reads selectType at tap time: a value of 1
 * leads to the law search behind a login check, and any other value leads to the case search. Both
 * paths log a statistics event first.
 */
package com.selvelio.lawdaoyibook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.dalbelia.basemodule.adapter.BaseAdapter;
import com.dalbelia.basemodule.mode.LoginBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜词控件
 */
public class HotKeyTextView extends LinearLayout {

    private RecyclerView hotKeyRecycler;
    /**
     * Read on every tap, so setSelectType changes where taps lead without rebuilding the list.
     */
    private int selectType = 0; // 1=法律搜索，其它=案例搜索


    public HotKeyTextView(Context context) {
        super(context);
        initView(context);
    }

    public HotKeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout to this view and returns this view,
        // so the lookup below searches the inflated children.
        View hotTextView = inflater.inflate(R.layout.hot_key_layout, this);
        hotKeyRecycler = hotTextView.findViewById(R.id.hotKeyRecycler);
        hotKeyRecycler.setLayoutManager(getHorizontalLayoutManager(context));
    }


    public void setText(List<String> keyStr,int selectType) {
        List<String> realKey = new ArrayList<>();
        // A list of more than four words keeps only the first three: five words show three, while
        // exactly four words all stay. A null list is passed on unchanged.
        if (keyStr != null && keyStr.size() > 4) {
            realKey.add(keyStr.get(0));
            realKey.add(keyStr.get(1));
            realKey.add(keyStr.get(2));
            keyStr = realKey;
        }
        this.selectType = selectType;
        initAdapter(keyStr);
    }

    public void setSelectType(int selectType){
        this.selectType = selectType;
    }

    private void initAdapter(List<String> keyStr) {
        // A new adapter replaces the previous one on every setText call.
        BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.item_hot_key_layout, keyStr) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, String item, int position) {
                baseViewHolder.setText(R.id.txt_name, item);
            }
        };

        hotKeyRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((item, view, position) -> {
            // The word is looked up by position in the adapter when the click happens.
            clickItem(adapter.getItem(position));
        });

    }

    private void clickItem(String str) {
        if(selectType == 1) {
            if(UserInfoUtils.isNeedLogin()){
                // When UserInfoUtils.isWxLogin accepts the returned LoginBean, the same word is
                // handled again through clickItem, which repeats the login check; otherwise
                // nothing opens.
                LoginActivity.start(getContext(), object -> {
                    LoginBean br = object;
                    //判断wx是否登录
                    if (UserInfoUtils.isWxLogin(br)) {
                        clickItem(str);
                    }
                });
                return;
            }
            StatisticsUtil.INSTANCE.home_page_click("法律热搜词");
            // In this branch selectType is always 1, while the case branch passes on whatever
            // other value is set.
            SearchLawActivity.start(getContext(), str,selectType);
        } else {
            StatisticsUtil.INSTANCE.home_page_click("案例热搜词");
            SearchCasesActivity.start(getContext(), str,selectType);
        }


    }


    /**
     * 构建水平布局的LayoutManager
     */
    public static LinearLayoutManager getHorizontalLayoutManager(Context context) {
        // Returns a new manager on each call, because a LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setSmoothScrollbarEnabled(true);
        return manager;
    }
}
