/*
 * Renders the active judgment-document search conditions as tappable tags in a FlexboxLayout and
 * reports which tag the user tapped. addItem rebuilds the tags from a SearchCpwsParams, and each
 * tag's text packs a label and a value as label:value. onClick splits that text back apart and
 * passes both halves, with the view, to the callback. The callback must be set before taps are
 * reported, and onRelease drops it so later taps do nothing.
 */
package com.selvelio.lawdaoyibook.handler.search_cpws;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;

public class SelectedConditionsHandler implements ICommonReleaseData, View.OnClickListener {

    /**
     * Null until setCallback runs and again after onRelease; onClick checks it before use.
     */
    private ICallback callback;


    @Override
    public void onRelease() {
        this.callback = null;
    }

    /**
     * 添加tag
     */
    public void addItem(Context context, FlexboxLayout flexboxLayout, SearchCpwsParams params) {
        // The first child is kept and every later one removed, so repeated calls replace the old
        // tags rather than adding to them; a layout with one or no children is left alone.
        if (flexboxLayout.getChildCount() > 1) {
            flexboxLayout.removeViews(1, flexboxLayout.getChildCount() - 1);
        }
        // Tags appear in the order of these checks, and a field that is null or empty adds no tag.
        if (isNotNull(params.getTitle())) {
            addTextView(context, flexboxLayout, "标题", params.getTitle());
        }

        if (isNotNull(params.getTextContent())) {
            addTextView(context, flexboxLayout, "全文内容", params.getTextContent());
        }

        if (isNotNull(params.getTextArea())) {
            addTextView(context, flexboxLayout, "检索分类", params.getTextArea());
        }

        // The five feature fields share one label, as do the five focus fields below, so the
        // callback can tell them apart only by value.
        if (isNotNull(params.getFeatures())) {
            addTextView(context, flexboxLayout, "案情特征", params.getFeatures());
        }

        if (isNotNull(params.getFeatures2())) {
            addTextView(context, flexboxLayout, "案情特征", params.getFeatures2());
        }


        if (isNotNull(params.getFeatures3())) {
            addTextView(context, flexboxLayout, "案情特征", params.getFeatures3());
        }

        if (isNotNull(params.getFeatures4())) {
            addTextView(context, flexboxLayout, "案情特征", params.getFeatures4());
        }

        if (isNotNull(params.getFeatures5())) {
            addTextView(context, flexboxLayout, "案情特征", params.getFeatures5());
        }

        if (isNotNull(params.getFocus())) {
            addTextView(context, flexboxLayout, "争议焦点", params.getFocus());
        }
        if (isNotNull(params.getFocus2())) {
            addTextView(context, flexboxLayout, "争议焦点", params.getFocus2());
        }
        if (isNotNull(params.getFocus3())) {
            addTextView(context, flexboxLayout, "争议焦点", params.getFocus3());
        }
        if (isNotNull(params.getFocus4())) {
            addTextView(context, flexboxLayout, "争议焦点", params.getFocus4());
        }
        if (isNotNull(params.getFocus5())) {
            addTextView(context, flexboxLayout, "争议焦点", params.getFocus5());
        }

        if (isNotNull(params.getApplicableLaw())) {
            addTextView(context, flexboxLayout, "法律依据", params.getApplicableLaw());
        }

        if (isNotNull(params.getCaseid())) {
            addTextView(context, flexboxLayout, "案号", params.getCaseid());
        }

        if (isNotNull(params.getCasecause())) {
            addTextView(context, flexboxLayout, "案由", params.getCasecause());
        }

        if (isNotNull(params.getCaseType())) {
            addTextView(context, flexboxLayout, "案件类型", params.getCaseType());
        }

        if (isNotNull(params.getDoctype())) {
            addTextView(context, flexboxLayout, "文书性质", params.getDoctype());
        }

        if (isNotNull(params.getCourt())) {
            addTextView(context, flexboxLayout, "审理法院", params.getCourt());
        }

        if (isNotNull(params.getCourtlevel())) {
            addTextView(context, flexboxLayout, "法院级别", params.getCourtlevel());
        }

        if (isNotNull(params.getJudger())) {
            addTextView(context, flexboxLayout, "法官", params.getJudger());
        }

        if (isNotNull(params.getJudgeyear())) {
            addTextView(context, flexboxLayout, "审判年份", params.getJudgeyear());
        }
        if (isNotNull(params.getProcedure())) {
            addTextView(context, flexboxLayout, "审理程序", params.getProcedure());
        }
        if (isNotNull(params.getLawer())) {
            addTextView(context, flexboxLayout, "律师", params.getLawer());
        }
        if (isNotNull(params.getLawFirm())) {
            addTextView(context, flexboxLayout, "律所", params.getLawFirm());
        }
        if (isNotNull(params.getPeopleName())) {
            addTextView(context, flexboxLayout, "当事人", params.getPeopleName());
        }

        if (isNotNull(params.getStartDate())) {
            addTextView(context, flexboxLayout, "开始日期", params.getStartDate());
        }

        if (isNotNull(params.getEndDate())) {
            addTextView(context, flexboxLayout, "终止日期", params.getEndDate());
        }

        if (isNotNull(params.getProvince())) {
            addTextView(context, flexboxLayout, "省份", params.getProvince());
        }

        if (isNotNull(params.getDishonestName())) {
            addTextView(context, flexboxLayout, "参与人员", params.getDishonestName());
        }
    }

    /**
     * Unlike a plain null check, this also treats an empty string as absent.
     */
    private static boolean isNotNull(String str){
        return !TextUtils.isEmpty(str);
    }

    /**
     * Used both to join a tag here and to split it in onClick, so the two stay in step.
     */
    private final String separator = ":";

    private void addTextView(Context context, FlexboxLayout flexboxLayout, String key, String value) {
        String newValue = key + separator + value;
        // Inflated with the layout as parent but not attached, so the item gets FlexboxLayout
        // layout params before addView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_cpws_selected_conditions, flexboxLayout, false);
        TextView textView = view.findViewById(R.id.tv_keyword);
        // The listener sits on the inner TextView, not the inflated root, so onClick receives that
        // TextView.
        textView.setOnClickListener(this);
        textView.setText(newValue);
        flexboxLayout.addView(view);
    }

    @Override
    public void onClick(View v) {
        // Views other than a TextView, and taps after release, are ignored.
        if (!(v instanceof TextView) || callback == null) {
            return;
        }
        TextView textView = (TextView) v;
        String value = textView.getText().toString();
        // Splitting at the first colon keeps any colons inside the value: a tag reading 标题:a:b
        // gives key 标题 and value a:b.
        int sep = value.indexOf(separator);
        String key = value.substring(0, sep);
        String realValue = value.substring(sep + 1);
        callback.onRemoveKeyword(key, realValue, textView);
    }

    /**
     * The key passed is one of the fixed labels used in addItem, such as 案情特征, not a field name of
     * SearchCpwsParams.
     */
    public interface ICallback {

        /**
         * 移除某一个条件关键词
         *
         * @param textView 关键词View
         */
        void onRemoveKeyword(String key, String value, TextView textView);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
