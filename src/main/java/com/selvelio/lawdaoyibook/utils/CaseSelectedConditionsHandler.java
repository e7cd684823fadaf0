/*
 * Shows the chosen case search filters as tappable chips in a flexbox row and passes a tapped chip
 * back so the caller can drop that filter. addItem rebuilds the chips from a CaseSearchParams on
 * each call, keeping the layout's first child, then hides the whole row when no chip is left. Each
 * chip's text is "label:value", and onClick splits it at the first separator to hand the label and
 * value to the callback. onRelease drops the layout and callback, so the other methods must not
 * run after it.
 */
package com.selvelio.lawdaoyibook.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.utils.ViewUtils;

public class CaseSelectedConditionsHandler implements ICommonReleaseData, View.OnClickListener {

    private FlexboxLayout flexboxLayout;
    /**
     * Joins label and value in chip text, and onClick splits on its first occurrence, so a label
     * must never contain it.
     */
    private final String separator = ":";
    private ICallback callback;

    public CaseSelectedConditionsHandler(FlexboxLayout flexboxLayout) {
        this.flexboxLayout = flexboxLayout;
    }

    @Override
    public void onRelease() {
        callback = null;
        flexboxLayout = null;
    }

    public void addItem(CaseSearchParams params) {
        // Child 0 is a fixed first view; only chips from index 1 on are removed, so repeated calls
        // replace the chips rather than append, e.g. four children gives removeViews(1, 3).
        if (flexboxLayout.getChildCount() > 1)
            flexboxLayout.removeViews(1, flexboxLayout.getChildCount() - 1);
        // Fields are checked in this fixed order and null or empty ones are skipped, so chip order
        // does not depend on which fields were set.
        if (isNotNull(params.getTitle()))
            addTextView("标题", params.getTitle());
        if (isNotNull(params.getContent()))
            addTextView("正文", params.getContent());
        if (isNotNull(params.getAnHao()))
            addTextView("案号", params.getAnHao());
        if (isNotNull(params.getAnYou()))
            addTextView("案由", params.getAnYou());
        if (isNotNull(params.getType()))
            addTextView("案件类型", params.getType());
        if (isNotNull(params.getSource()))
            addTextView("案例来源", params.getSource());
        if (isNotNull(params.getBlys()))
            addTextView("不利因素", params.getBlys());
        if (isNotNull(params.getCpsjStart()))
            addTextView("开始日期", params.getCpsjStart());
        if (isNotNull(params.getCpsjEnd()))
            addTextView("终止日期", params.getCpsjEnd());
        if (isNotNull(params.getDsr()))
            addTextView("当事人", params.getDsr());
        if (isNotNull(params.getJudge()))
            addTextView("法官", params.getJudge());
        if (isNotNull(params.getSlfy()))
            addTextView("法院", params.getSlfy());
        if (isNotNull(params.getFycj()))
            addTextView("法院层级", params.getFycj());
        if (isNotNull(params.getSlcx()))
            addTextView("审理程序", params.getSlcx());
        if (isNotNull(params.getXinFa()))
            addTextView("刑罚", params.getXinFa());
        checkFilterConditionsViewVisible();
    }

    private void addTextView(String key, String value) {
        String text =  key + separator + value;
        // Inflating against the parent with attachToRoot false gives the item the flexbox's layout
        // params, and addView below does the single attach.
        View view = LayoutInflater.from(flexboxLayout.getContext()).inflate(R.layout.rv_item_cpws_selected_conditions, flexboxLayout, false);
        TextView textView = view.findViewById(R.id.tv_keyword);
        // The listener sits on the inner TextView, so onClick receives that view and can read the
        // chip text directly.
        textView.setOnClickListener(this);
        textView.setText(text);
        flexboxLayout.addView(view);
    }

    private void checkFilterConditionsViewVisible() {
        // More than one child means at least one chip after the fixed first view; with no field
        // set the row is hidden.
        ViewUtils.setVisible(flexboxLayout, flexboxLayout.getChildCount() > 1);
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView) || callback == null)
            return;
        TextView t = (TextView) v;
        String text = t.getText().toString();
        // indexOf takes the first separator, so a value that holds the separator stays whole, e.g.
        // "a:b:c" gives key "a" and value "b:c".
        int index = text.indexOf(separator);
        String key = text.substring(0, index);
        String value = text.substring(index + 1);
        callback.onRemoveKeyword(key, value, t);
    }

    /**
     * Rejects empty strings as well as null, through TextUtils.isEmpty.
     */
    private static boolean isNotNull(String s) {
        return !TextUtils.isEmpty(s);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        /**
         * 删除已选选项
         */
        void onRemoveKeyword(String key, String value, TextView v);
    }

}
