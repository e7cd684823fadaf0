/*
 * Renders each case as a card: convert binds the item layout and fills the title, a slash-joined
 * summary line, up to six cause and feature tags, the judgment result, the basic facts and a
 * three-tab area for gist, plaintiff appeal and defendant appeal. The owner calls setEnableCollect
 * and setEnableRemove to choose whether the shared action button shows delete or collect state,
 * and delete wins when both are on. Icons are created lazily and cached on the adapter. When the
 * global pay-point switch is on, non-VIP viewers see blur overlays instead of body text on every
 * row except position 0.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.databinding.RvItemCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.manager.CaseIconManager;
import com.selvelio.lawdaoyibook.widget.MyImageSpan;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 */
public class CaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {


    /**
     * Resolved once per adapter from the application context and reused for tab, heading and
     * keyword coloring.
     */
    private final int mainColor= ContextCompat.getColor(App.sApp,R.color.main_color);
    private final int grayColor= Color.parseColor("#9b9b9b");

    /*收藏和删除按钮显示控制*/
    private boolean isEnableCollect;
    private boolean isEnableRemove;
    /**
     * Drawables cached on first use so every bound row shares the same instance; see getRemoveIcon
     * and getCollectIcon.
     */
    private Drawable collectIcon,unCollectIcon,removeIcon;

    /**
     * Used only by getBaseCase for coloring the basic-facts text; while it is null or empty, no
     * keyword coloring is applied there.
     */
    private String searchKey;

    public CaseAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_case);
    }

    /**
     * 设置关键字（取全局搜索关键字，参数未使用）
     */
    public void setSearchKey(String content){
        // Copies the global keyword at call time, so a later change to the global value is not
        // seen until this is called again.
        searchKey= BaseConstants.searchKeyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseBean item) {
        // The binding is rebuilt from the recycled item view on every bind, so every visibility,
        // text and listener below must be set for every row, not only when content exists.
        RvItemCaseBinding b=RvItemCaseBinding.bind(holder.itemView);

        //标题
        b.tvCaseTitle.setText(getCaseTitle(item));

        //不利因素
        setTvContent(b.tvCaseBuliyinsu,item.getBlys());
        //案件基本信息
        b.tvCaseCfac.setText(getCaseBaseInfo(item));

        //flexBox 标签
        List<String> titleList=new ArrayList<>();
        // Causes are added before features, so when the combined list is longer than six the tag
        // cap cuts features first.
        if (item.getCasecausefull().size()!=0){
            titleList.addAll(item.getCasecausefull());
        }
        if (item.getFeatures().size()!=0){
            titleList.addAll(item.getFeatures());
        }
        loadFlexboxLayout(b.flexbox,titleList);

        //裁判结果
        if (isNotNull(item.getCpjg())){
            // The judgment result is parsed as HTML; the whole block is hidden when the field is
            // empty or holds the text "null".
            Spanned spanned=Html.fromHtml(item.getCpjg());
            b.caseCaipanjieguo.setText(spanned);
            ViewUtils.setVisible(b.llCpjg,true);
        }else {
            ViewUtils.setVisible(b.llCpjg,false);
        }


        //基本案情
        SpannableStringBuilder baseCase=getBaseCase(item);
        // getBaseCase returns null when there are no facts, and setTvContent then hides the view.
        setTvContent(b.txtJbaq,baseCase);

        //要旨 原告上诉 被告上诉
        boolean isExistYz=isNotNull(item.getYaoZhi());
        boolean isExistYgsc=isNotNull(item.getYgsc());
        boolean isExistBgsc=isNotNull(item.getBgsc());

        ViewUtils.setVisible(b.tvAjyzBtn,isExistYz);
        ViewUtils.setVisible(b.tvYgscBtn,isExistYgsc);
        ViewUtils.setVisible(b.tvBgscBtn,isExistBgsc);
        ViewUtils.setVisible(b.tvCaseYzYgBg,isExistYz || isExistYgsc || isExistBgsc);
        ViewUtils.setVisible(b.viewLine2,isExistYz || isExistYgsc || isExistBgsc);

        setTagTv(b.tvAjyzBtn,isExistYz);
        setTagTv(b.tvYgscBtn,!isExistYz && isExistYgsc);
        setTagTv(b.tvBgscBtn,!isExistYz && !isExistYgsc && isExistBgsc);
        if (isExistYz){
            setTvContent(b.tvCaseYzYgBg,item.getYaoZhi());
        }else if (isExistYgsc){
            setTvContent(b.tvCaseYzYgBg,Html.fromHtml(item.getYgsc()));
        }else if (isExistBgsc){
            setTvContent(b.tvCaseYzYgBg,Html.fromHtml(item.getBgsc()));
        }else {
            setTvContent(b.tvCaseYzYgBg,null);
        }

        // Each tab click swaps the shared text and deselects only the other tabs that are visible.
        // The gist is set as plain text while both appeal texts are parsed as HTML, matching the
        // initial display. Listeners capture this row's item and binding and are replaced on every
        // rebind.
        b.tvAjyzBtn.setOnClickListener(v->{
            b.tvCaseYzYgBg.setText(item.getYaoZhi());
            setTagTv(b.tvAjyzBtn,true);

            if (ViewUtils.isVisible(b.tvYgscBtn)){
                setTagTv(b.tvYgscBtn,false);
            }
            if (ViewUtils.isVisible(b.tvBgscBtn)){
                setTagTv(b.tvBgscBtn,false);
            }
        });

        b.tvYgscBtn.setOnClickListener(v->{
            b.tvCaseYzYgBg.setText(Html.fromHtml(item.getYgsc()));
            setTagTv(b.tvYgscBtn,true);

            if (ViewUtils.isVisible(b.tvAjyzBtn)){
                setTagTv(b.tvAjyzBtn,false);
            }
            if (ViewUtils.isVisible(b.tvBgscBtn)){
                setTagTv(b.tvBgscBtn,false);
            }
        });

        b.tvBgscBtn.setOnClickListener(v->{
            b.tvCaseYzYgBg.setText(Html.fromHtml(item.getBgsc()));
            setTagTv(b.tvBgscBtn,true);

            if (ViewUtils.isVisible(b.tvAjyzBtn)){
                setTagTv(b.tvAjyzBtn,false);
            }
            if (ViewUtils.isVisible(b.tvYgscBtn)){
                setTagTv(b.tvYgscBtn,false);
            }
        });

        /*收藏和删除按钮*/
        ViewUtils.setVisible(b.tvCollectCaseBtn,isEnableRemove || isEnableCollect);
        // When both flags are set, the delete form is used; when neither is set, the button is
        // hidden and its text is not touched.
        if (isEnableRemove){
            b.tvCollectCaseBtn.setText("删除");
            b.tvCollectCaseBtn.setCompoundDrawablesWithIntrinsicBounds(getRemoveIcon(),null,null,null);
        }else if (isEnableCollect){
            b.tvCollectCaseBtn.setText(item.isCollectionState()?"取消收藏":"收藏");
            b.tvCollectCaseBtn.setCompoundDrawablesWithIntrinsicBounds(getCollectIcon(item.isCollectionState()),null,null,null);
        }
        /*付费点开关打开时，非会员只显示第一条的完整内容*/
        if (AppConfigInfoSp.isPayPointAdjustSwitch()){

            // Layout position 0 is always shown in full. Every other row is locked for non-VIP
            // viewers: the two blur views are shown, and the gist and facts texts are hidden.
            if (  !UserInfoUtils.isVip(UserInfoUtils.getNotLogInfo(), null)  && holder.getLayoutPosition()!=0){

                b.ivVague.setVisibility(View.VISIBLE);
                b.ivVague2.setVisibility(View.VISIBLE);
                b.tvCaseYzYgBg.setVisibility(View.GONE);
                b.txtJbaq.setVisibility(View.GONE);
            }else {
                b.ivVague.setVisibility(View.GONE);
                b.ivVague2.setVisibility(View.GONE);
                // Visibility is recomputed from content rather than forced visible, because a
                // recycled view may still carry GONE from a locked row or an empty one.
                ViewUtils.setVisible(b.tvCaseYzYgBg,isExistYz || isExistYgsc || isExistBgsc);
                ViewUtils.setVisible(b.txtJbaq,isNotNull(baseCase));
            }

        }

    }




    /**
     * Loads the delete icon once and sizes it to its intrinsic bounds. If the drawable comes back
     * null, the cache stays null and the next call tries again.
     */
    private Drawable getRemoveIcon(){
        if (removeIcon ==null){
            removeIcon = ContextCompat.getDrawable(getContext(),com.selvelio.lawdaoyibook.R.mipmap.al_shanchu);
            if (removeIcon !=null){
                removeIcon.setBounds(0, 0, removeIcon.getIntrinsicWidth(), removeIcon.getIntrinsicHeight());
            }
        }
        return removeIcon;
    }




    /**
     * 标题
     */
    private SpannableStringBuilder getCaseTitle(CaseBean item){

        // The title is built from three parts: a leading space carrying the status icon as an
        // image span, then the title with the global search keyword colored, then a trailing
        // space.
        SpannableStringBuilder builder=new SpannableStringBuilder();

        //最前面加一个标识图标
        Drawable statusIcon=CaseIconManager.getStatusIcon(getContext(),item.getReferencetypeIcon());
        // The icon from CaseIconManager is used without a null check, so it must return a drawable
        // here; the bounds give the image span its drawn size.
        statusIcon.setBounds(0, 0, statusIcon.getIntrinsicWidth(), statusIcon.getIntrinsicHeight());
        SpannableString spannableString=new SpannableString(" ");
        MyImageSpan imageSpan=new MyImageSpan(statusIcon,0,20);
        spannableString.setSpan(imageSpan,0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);

        builder.append(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),item.getTitle(), BaseConstants.searchKeyword));
        builder.append(" ");

        return builder;
    }


    /**
     * 案件基本信息，以"/"分隔
     */
    private String getCaseBaseInfo(CaseBean item){

        // Joins procedure, court, case number and judgment date, skipping absent ones, then strips
        // a trailing slash. For example, present values A, B and C with no date build "A/B/C/",
        // which returns "A/B/C". With no values present, the builder stays empty and the result is
        // an empty string.
        StringBuilder builder=new StringBuilder();
        if (isNotNull(item.getSlcx())){
            builder.append(item.getSlcx()).append("/");
        }
        if (isNotNull(item.getSlfy())){
            builder.append(item.getSlfy()).append("/");
        }
        if (isNotNull(item.getAnHao())){
            builder.append(item.getAnHao()).append("/");
        }
        if (isNotNull(item.getCpsj())){
            builder.append(item.getCpsj());
        }
        int index=builder.lastIndexOf("/");
        if (index!=-1 && index==builder.length()-1){
            return builder.substring(0,index);
        }else {
            return builder.toString();
        }
    }



    /**
     * 【基本案情】 标签
     */
    private SpannableStringBuilder getBaseCase(CaseBean item){
        if (!TextUtils.isEmpty(item.getJbaq())){
            // Literal backslash-n sequences in the raw facts text become real newlines before the
            // heading and the jump-to-source link text are wrapped around it.
            String content="【基本案情】"+item.getJbaq().replace("\\n","\n")+"\t\t\t跳转原文>";
            SpannableStringBuilder builder=getSpannableTxt(content,searchKey);

            //标题显示主题色
            int index=content.indexOf("【基本案情】");
            // The offsets 6 and 5 are the character lengths of the heading and link literals;
            // changing either literal means changing its length here too.
            builder.setSpan(new ForegroundColorSpan(mainColor),index,index+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //跳转原文显示主题色、下划线
            index=content.indexOf("跳转原文>");
            builder.setSpan(new UnderlineSpan(),index,index+5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mainColor),index,index+5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return  builder;
        }
        return null;
    }



    /**
     * 有值显示、无值隐藏
     */
    private void setTvContent(TextView textView,CharSequence text){
        // isNotNull also rejects the literal text "null", so placeholder values in the data hide
        // the view just as empty ones do.
        if (isNotNull(text)){
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
    }

    private void loadFlexboxLayout(FlexboxLayout flexboxLayout, List<String> titleList){

        boolean isExistContent=ListUtils.isNotNull(titleList);
        ViewUtils.setVisible(flexboxLayout,isExistContent);

        // Old tag views are cleared on every bind because the layout is recycled; without this,
        // tags from an earlier row would pile up.
        flexboxLayout.removeAllViews();
        if (isExistContent){
            // The cap counts list positions, not added views, so empty strings among the first six
            // still use up a slot. For example, seven entries where index 2 is empty show five
            // tags.
            for (int i=0;i<titleList.size()&& i<6;i++){
                String title=titleList.get(i);
                if (!TextUtils.isEmpty(title)){
                    View item = LayoutInflater.from(getContext()).inflate(R.layout.textview_layout, flexboxLayout, false);
                    TextView item_txt=item.findViewById(com.selvelio.lawdaoyibook.R.id.item_txt);
                    item_txt.setText(title);

                    flexboxLayout.addView(item);
                }
            }
        }

    }

    /**
     * Selected tabs get the main color and a bottom-border background; unselected ones get gray
     * text and no background.
     */
    private void setTagTv(TextView textView,boolean selected){
        if (selected){
            textView.setTextColor(mainColor);
            textView.setBackgroundResource(com.selvelio.lawdaoyibook.R.drawable.shape_2688fa_bottom_border);
        }else {
            textView.setTextColor(grayColor);
            textView.setBackground(null );
        }
    }


    /**
     * 关键字改变颜色
     */
    private SpannableStringBuilder getSpannableTxt(String searchText,String key){
        SpannableStringBuilder builder = new SpannableStringBuilder(searchText);

        if (TextUtils.isEmpty(key)){
            return  builder;
        }

        // Searching again from one past each match start colors overlapping occurrences too; e.g.
        // key "aa" in "aaa" colors ranges 0–2 and 1–3.
        int strLen=searchText.indexOf(key);
        while ((strLen !=-1 ) ){
            builder.setSpan(new ForegroundColorSpan(mainColor) ,strLen,strLen+key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            strLen++;
            strLen=searchText.indexOf(key,strLen);
        }

        return builder;
    }



    private boolean isNotNull(CharSequence content) {
        // contentEquals lets Spanned values, such as the built facts text, be compared with the
        // text "null".
        return !TextUtils.isEmpty(content) && !"null".contentEquals(content);
    }



    /**
     * 获取收藏icon
     */
    private Drawable getCollectIcon(boolean isCollect){
        // The collected and uncollected icons are cached separately. No bounds are set here;
        // setCompoundDrawablesWithIntrinsicBounds sizes them where they are used.
        if (isCollect){
            if (collectIcon==null){
                collectIcon = ContextCompat.getDrawable(getContext(),com.selvelio.lawdaoyibook.R.mipmap.sc);
            }
            return collectIcon;
        }else {
            if (unCollectIcon==null){
                unCollectIcon = ContextCompat.getDrawable(getContext(),com.selvelio.lawdaoyibook.R.mipmap.unsc);
            }
            return unCollectIcon;
        }
    }



    /*收藏和删除按钮显示控制*/
    public void setEnableCollect(boolean enableCollect) {
        // The flags are read in convert, so a change only affects rows bound afterwards unless the
        // list is refreshed.
        isEnableCollect = enableCollect;
    }

    public void setEnableRemove(boolean enableRemove) {
        isEnableRemove = enableRemove;
    }
}
