/*
 * Stand-in for MagicIndicator's SimplePagerTitleView (net.lucode.hackware.magicindicator), which the
 * registry does not serve: a one-line centred text title, in the selected colour while its page is
 * selected and in the normal colour otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A centred one-line text title whose colour switches between the two set colours on selection.
 */
public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {

    private int selectedColor;
    private int normalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Measures the text width with measureText and caps it at the room inside the padding, whereas
     * the library uses getTextBounds and applies no cap.
     */
    private int contentWidth() {
        int room = getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.min(room, Math.round(getPaint().measureText(getText().toString())));
    }

    private int contentHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return Math.round(metrics.descent - metrics.ascent);
    }

    @Override
    public int getContentLeft() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2;
    }

    @Override
    public int getContentRight() {
        return getContentLeft() + contentWidth();
    }

    @Override
    public int getContentTop() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2;
    }

    @Override
    public int getContentBottom() {
        return getContentTop() + contentHeight();
    }
}
