/*
 * Keeps one MMKV file for every user, because the per-user name ignores `userNuId` and returns the
 * default name.
 */
package com.selvelio.lawdaoyibook.sp;

import com.dalbelia.basemodule.sp.BaseUserDataSp;

public class LawTypeBrowserHistorySp extends BaseUserDataSp<String> {


    @Override
    protected String getDefaultMmkvFileName() {
        return "LawTypeBrowserHistory";
    }

    @Override
    protected String getUserMmkvFileName(long userNuId) {
        return getDefaultMmkvFileName();
    }

}
