/*
 * Persists a notice's text and its seen flag in one MMKV instance, and `getData` returns both as a
 * pair in the same order that `putData` writes them.
 */
package com.selvelio.lawdaoyibook.sp;

import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.mode.tuple.Tuple2;

public class NoticeContentSp {
    private static final String mmkv_file_name = "noticeContent";
    private static final String key_content = "k_content";
    private static final String key_isSee = "k_isSee";

    public static Tuple2<String, Boolean> getData() {
        MMKV mmkv = MMKV.mmkvWithID(mmkv_file_name);
        // If nothing has been stored yet, the seen flag reads as false.
        return Tuple2.newInstance(mmkv.decodeString(key_content), mmkv.decodeBool(key_isSee, false));
    }

    public static void putData(String content,boolean isSee) {
        MMKV mmkv = MMKV.mmkvWithID(mmkv_file_name);
        // Both values are written on every call, so storing new content also overwrites the seen
        // flag.
        mmkv.encode(key_content, content);
        mmkv.encode(key_isSee, isSee);
    }


}
