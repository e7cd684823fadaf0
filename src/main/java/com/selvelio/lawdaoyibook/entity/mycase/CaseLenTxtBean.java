/*
 * Holds one text row for a multi-type list in two forms, the plain content string and a
 * SpannableString for styled display. It reports item type 4 so the adapter can choose its layout.
 */
package com.selvelio.lawdaoyibook.entity.mycase;

import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CaseLenTxtBean implements MultiItemEntity {
    public String content;
    public SpannableString spannableString;

    public CaseLenTxtBean(String content, SpannableString spannableString) {
        this.content = content;
        this.spannableString = spannableString;
    }

    public String getContent() {
        return content;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }


    public static final int TYPE_ID = 4;

    @Override
    public int getItemType() {
        return TYPE_ID;
    }
}
