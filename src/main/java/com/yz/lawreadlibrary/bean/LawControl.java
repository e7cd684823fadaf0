/*
 * Holds the reader's display settings and mirrors each one into SharedPrefUtil. The constructor
 * loads every value from preferences, falling back to defaults. Most setters write the preference
 * and the field together, so a new instance sees the latest saved values. The exceptions are
 * setTxtTitleColor and setTabColor, which update only the field.
 */
package com.yz.lawreadlibrary.bean;

import android.content.Context;
import android.graphics.Color;

import com.yz.lawreadlibrary.R;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.Serializable;

public class LawControl implements Serializable {

    /**
     * textSize 字号
     * lineSpacing 行间距
     * paddingLeft paddingTop paddingRight paddingBottom 页边距
     * bgIndex 背景图
     * textBold 字体是否加粗
     * bgColor背景 txtColor字色 lineColor线条 selectBgColor 阅读界面选中颜色
     */
    private int textSize, lineSpacing, paddingLeft, paddingTop, paddingRight, paddingBottom, bgIndex;
    private boolean textBold;

    /**
     * These are plain ints. The constructor's fallbacks mix color resource ids and an ARGB value,
     * so stored values may be either kind depending on which setters have run.
     */
    private int bgColor, txtColor, lineColor, selectBgColor,txtTitleColor,tabColor;
    private String font;
    /**
     * Marked transient, so Java serialization of this object drops the Context. A deserialized
     * copy has null mContext.
     */
    private transient Context mContext;

    /**
     * setTabColor does not persist. The constructor always reloads tabColor from the "txtColor"
     * key.
     */
    public int getTabColor() {
        return tabColor;
    }

    public void setTabColor(int tabColor) {
        this.tabColor = tabColor;
    }

    public int getTxtTitleColor() {
        return txtTitleColor;
    }

    public void setTxtTitleColor(int txtTitleColor) {
        this.txtTitleColor = txtTitleColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        // Writes the preference before updating the field. Both happen for every call, even when
        // the value is unchanged.
        SharedPrefUtil.saveInt("lineColor", lineColor);
        this.lineColor = lineColor;
    }

    public int getSelectBgColor() {
        return selectBgColor;
    }

    public void setSelectBgColor(int selectBgColor) {
        SharedPrefUtil.saveInt("selectBgColor", selectBgColor);
        this.selectBgColor = selectBgColor;
    }

    /**
     * Each setting is read with its own key and default, for example textSize 14, lineSpacing 8
     * and horizontal padding 10. Until a setter saves a value, these defaults apply.
     */
    public LawControl(Context context) {
        mContext = context;
        textSize = SharedPrefUtil.getInt("textSize", 14);
        textBold = SharedPrefUtil.getBoolean("textBold", false);
        lineSpacing = SharedPrefUtil.getInt("lineSpacing", 8);
        paddingLeft = SharedPrefUtil.getInt("paddingLeft", 10);
        paddingTop = SharedPrefUtil.getInt("paddingTop", 5);
        paddingRight = SharedPrefUtil.getInt("paddingRight", 10);
        paddingBottom = SharedPrefUtil.getInt("paddingBottom", 10);
        bgIndex = SharedPrefUtil.getInt("bgIndex", 0);
        font = SharedPrefUtil.getString("txtFont", "");

        // 白天模式
        this.txtColor = SharedPrefUtil.getInt("txtColor", R.color.them_txt_color);
        // The fallback here is the resource id R.color.day_line_color itself, not a resolved
        // color. bgColor's fallback below is an ARGB int from Color.parseColor.
        this.lineColor = SharedPrefUtil.getInt("lineColor", R.color.day_line_color);
        this.selectBgColor = SharedPrefUtil.getInt("selectBgColor", R.color.them_select_bg1);
        this.bgColor = SharedPrefUtil.getInt("bgColor", Color.parseColor("#f8f8f8"));
        // txtTitleColor and tabColor both read the "txtColor" key, so they start equal to
        // txtColor. Their own setters never save, so changes are lost on the next construction.
        this.txtTitleColor = SharedPrefUtil.getInt("txtColor", R.color.them_txt_color);
        this.tabColor = SharedPrefUtil.getInt("txtColor", R.color.them_txt_color);
    }

    /**
     * Maps the mode to a stored line spacing: 0→4, 1→8, 2→12, 3→5. Any other mode leaves
     * lineSpacing unchanged and saves nothing.
     */
    public void setPageSpaceMode(int mode) {
        switch (mode) {
            case 0:
                lineSpacing = 4;
                SharedPrefUtil.saveInt("lineSpacing", 4);
                break;
            case 1:
                lineSpacing = 8;
                SharedPrefUtil.saveInt("lineSpacing", 8);
                break;
            case 2:
                lineSpacing = 12;
                SharedPrefUtil.saveInt("lineSpacing", 12);
                break;
            case 3:
                lineSpacing = 5;
                SharedPrefUtil.saveInt("lineSpacing", 5);
                break;
        }
    }

    /**
     * Reads any int preference directly with default 0. It does not consult or update the fields,
     * so an unsaved key returns 0.
     */
    public int getSpacingByKey(String key) {
        return SharedPrefUtil.getInt(key, 0);
    }

    /**
     * Decrements by one with a floor of 10, then always saves. 14 gives 13. A value at or below
     * 10, such as 8 set through setTextSize, snaps to 10.
     */
    public int smallerTextSize() {
        if (textSize <= 10) {
            textSize = 10;
        } else {
            textSize--;
        }
        SharedPrefUtil.saveInt("textSize", textSize);
        return textSize;
    }

    /**
     * Increments by one with a ceiling of 40, then always saves. 39 gives 40. 40 stays 40, and 45
     * set elsewhere snaps to 40.
     */
    public int largerTextSize() {
        if (textSize >= 40) {
            textSize = 40;
        } else {
            textSize++;
        }
        SharedPrefUtil.saveInt("textSize", textSize);
        return textSize;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        SharedPrefUtil.saveInt("txtColor", txtColor);
        this.txtColor = txtColor;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        SharedPrefUtil.saveString("txtFont", font);
        this.font = font;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        SharedPrefUtil.saveInt("bgColor", bgColor);
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Unlike smallerTextSize and largerTextSize, this does not clamp, so values outside 10–40 are
     * stored as given.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        SharedPrefUtil.saveInt("textSize", textSize);
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        SharedPrefUtil.saveInt("lineSpacing", lineSpacing);
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        SharedPrefUtil.saveInt("paddingLeft", paddingLeft);
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        SharedPrefUtil.saveInt("paddingTop", paddingTop);
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        SharedPrefUtil.saveInt("paddingRight", paddingRight);
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        SharedPrefUtil.saveInt("paddingBottom", paddingBottom);
    }

    public boolean getTextBold() {
        return textBold;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
        SharedPrefUtil.saveBoolean("textBold", textBold);
    }

    /**
     * Stored under the key "bgIndex", which the constructor reads with default 0.
     */
    public void setBgDrawableIndex(int bgIndex) {
        this.bgIndex = bgIndex;
        SharedPrefUtil.saveInt("bgIndex", bgIndex);
    }

    public int getBgDrawableIndex() {
        return bgIndex;
    }

    /**
     * Lists the persisted fields and mContext but leaves out txtTitleColor and tabColor.
     */
    @Override
    public String toString() {
        return "LawControl{" +
                "textSize=" + textSize +
                ", lineSpacing=" + lineSpacing +
                ", paddingLeft=" + paddingLeft +
                ", paddingTop=" + paddingTop +
                ", paddingRight=" + paddingRight +
                ", paddingBottom=" + paddingBottom +
                ", bgIndex=" + bgIndex +
                ", textBold=" + textBold +
                ", bgColor=" + bgColor +
                ", txtColor=" + txtColor +
                ", lineColor=" + lineColor +
                ", selectBgColor=" + selectBgColor +
                ", font='" + font + '\'' +
                ", mContext=" + mContext +
                '}';
    }
}
