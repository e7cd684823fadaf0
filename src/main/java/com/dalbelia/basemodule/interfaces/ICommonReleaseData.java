package com.dalbelia.basemodule.interfaces;

/**
 * @description 通用的接口配合 释放数据使用
 */
@Deprecated
public interface ICommonReleaseData {

    /**
     * 非空时，释放掉
     *
     * @param releaseData 需要释放的对象
     */
    static void release(ICommonReleaseData releaseData) {
        // Null is ignored, so callers can release fields that were never set.
        if (releaseData != null) {
            releaseData.onRelease();
        }
    }

    /**
     * 释放内容
     */
    void onRelease();
}
