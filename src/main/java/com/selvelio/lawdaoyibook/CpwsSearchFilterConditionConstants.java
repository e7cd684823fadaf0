package com.selvelio.lawdaoyibook;

import java.util.Arrays;
import java.util.List;

/**
 * The search modes of the judgment-document (cpws) search box, as offered by
 * GetSearchContentTypeUtils.getCpwstypeList: "标题" searches the title, every other mode searches
 * the text area of the same name (full text or one section of the document).
 */
public class CpwsSearchFilterConditionConstants {

    public static final String TYPE_TITLE = "标题";

    /**
     * The text areas a keyword can be searched in; "全文内容" is the whole text.
     */
    public static final List<String> TEXT_AREA_TYPES = Arrays.asList(
            "全文内容", "本院认为", "本院查明", "裁判结果", "原告诉称", "被告辩称", "审理经过");

    private CpwsSearchFilterConditionConstants() {
    }

    /**
     * True only for the title mode.
     */
    public static boolean isTitleType(String searchMode) {
        return TYPE_TITLE.equals(searchMode);
    }

    /**
     * True for a text-area mode (full text or a document section); false for the title mode,
     * null and unknown values.
     */
    public static boolean isOtherType(String searchMode) {
        return searchMode != null && TEXT_AREA_TYPES.contains(searchMode);
    }
}
