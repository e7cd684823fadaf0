/*
 * Lets objects release their data through a static helper that quietly ignores null.
 */
package com.kb.baselibrary2.interfaces;

import androidx.annotation.Nullable;

public interface ICommonReleaseData {

    void onRelease();

    static void release(@Nullable ICommonReleaseData data) {
        if (data != null) data.onRelease();
    }
}
