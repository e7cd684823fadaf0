/*
 * Builds the main screen's bottom tab bar for a MagicIndicator CommonNavigator. The tabs are
 * chosen once, in the constructor, from the lawyer and AI switches read from AppConfigInfoSp.
 * Titles and icon pairs sit in two parallel lists indexed by tab position; each pair holds the
 * unselected drawable in mX and the selected one in mY. Each title view inflates main_nav_item
 * and, on select and deselect callbacks, recolours its text and swaps its icon. A click only
 * reports the tab index to the registered listener, and no indicator line is drawn.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kb.baselibrary2.entity.tuple.Tuple2;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.selvelio.lawdaoyibook.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainBtmNavAdapter extends CommonNavigatorAdapter {

    /**
     * Kept parallel to tabIconList: every add to one is matched by an add to the other, so one
     * index gives a tab's title and its icons.
     */
    private final List<String> tabTitleList = new ArrayList<>();
    private final List<Tuple2<Integer,Integer>> tabIconList = new ArrayList<>();

    /**
     * Possible tab sets:<br>- Both switches on: 首页, 找律师, an empty placeholder, 法律咨询, 我的 (five
     * tabs).<br>- Lawyer switch only: 首页, 找律师, 类案检索, 我的.<br>- AI switch only: 首页, 类案检索, AI助手,
     * 我的.<br>- Neither switch: 首页, 类案检索, 我的.<br><br>The switches are read only here, so a change
     * to them needs a new adapter.
     */
    public MainBtmNavAdapter() {
        tabTitleList.add("首页");
        tabIconList.add(Tuple2.newInstance(R.mipmap.untab_home, R.mipmap.tab_home));
        if(AppConfigInfoSp.isLawyerSwitch()){
            tabTitleList.add("找律师");
            tabIconList.add(Tuple2.newInstance(R.mipmap.untab_lawyer, R.mipmap.tab_lawyer));
        }
        if(AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
            // Placeholder tab with empty text and 0 for both icon ids.
            tabTitleList.add("");
            tabIconList.add(Tuple2.newInstance(0, 0));
            tabTitleList.add("法律咨询");
            tabIconList.add(Tuple2.newInstance(R.mipmap.untab_lawyer2, R.mipmap.tab_lawyer2));
        }else{
            tabTitleList.add("类案检索");
            tabIconList.add(Tuple2.newInstance(R.mipmap.untab_case, R.mipmap.tab_case));
            if(AppConfigInfoSp.isLawAiSwitch()){
                tabTitleList.add("AI助手");
                tabIconList.add(Tuple2.newInstance(R.mipmap.untab_ai3, R.mipmap.tab_ai3));
            }
        }
        tabTitleList.add("我的");
        tabIconList.add(Tuple2.newInstance(R.mipmap.untab_user_center, R.mipmap.tab_user_center));
    }

    private ITitleItemClickListener listener;
    /**
     * Shared by all title views. selectIndex holds the last index passed to onSelected and
     * unSelectIndex the last passed to onDeselected. A callback repeating the same index as the
     * previous one of its kind is skipped. Starting at -1 makes the first callback of each kind
     * always apply.
     */
    private int selectIndex = -1;
    private int unSelectIndex = -1;
    /**
     * Colours are parsed once as ARGB constants with full alpha.
     */
    private final static int TAB_SELECT_COLOR = Color.parseColor("#FFBC2A22");
    private final static int TAB_UNSELECT_COLOR = Color.parseColor("#FFA4A4A4");

    public void setListener(ITitleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        // Only reports the index. The click itself changes no selection state in this adapter.
        pagerTitleView.setOnClickListener(v -> {
            if(listener != null){
                listener.onClickItem(index);
            }
        });

        // Inflated with attachToRoot false, because the view is attached through setContentView
        // below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.main_nav_item, pagerTitleView, false);
        ImageView ivIcon = contentView.findViewById(R.id.ivTabIcon);
        TextView tvValue = contentView.findViewById(R.id.tvTabTitle);
        tvValue.setText(tabTitleList.get(index));
        pagerTitleView.setContentView(contentView);
        // The listener captures ivIcon and tvValue, so each title view recolours only its own icon
        // and text, while the repeat checks use the adapter-wide fields.
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int selectIndex, int totalCount) {
                if(MainBtmNavAdapter.this.selectIndex != selectIndex){
                    MainBtmNavAdapter.this.selectIndex = selectIndex;
                    setSelectItemState(ivIcon,tvValue,selectIndex,true);
                }
            }

            @Override
            public void onDeselected(int unSelectIndex, int totalCount) {
                if(MainBtmNavAdapter.this.unSelectIndex != unSelectIndex) {
                    MainBtmNavAdapter.this.unSelectIndex = unSelectIndex;
                    setSelectItemState(ivIcon, tvValue, unSelectIndex, false);
                }
            }

            // The scroll-progress callbacks are empty, so colours and icons switch at select and
            // deselect rather than blending during a swipe.
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }
        });
        return pagerTitleView;
    }

    /**
     * A selected tab gets the mY icon and red text; any other tab gets the mX icon and grey text.
     * For the placeholder tab both ids are 0.
     */
    private void setSelectItemState(ImageView icon, TextView title, int index, boolean selected){
        if(selected){
            title.setTextColor(TAB_SELECT_COLOR);
            icon.setImageResource(tabIconList.get(index).mY);
        }else {
            title.setTextColor(TAB_UNSELECT_COLOR);
            icon.setImageResource(tabIconList.get(index).mX);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means the navigator draws no indicator line.
        return null;
    }

    public interface ITitleItemClickListener{
        void onClickItem(int position);
    }
}
