package com.selvelio.lawdaoyibook.entity.relateword;

/**
 * Common title accessor, so that case and law related words can be shown together.
 */
public interface ILawCaseRelateWord {
    String onGetTitle();
}
