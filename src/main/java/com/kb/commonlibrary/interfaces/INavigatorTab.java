/*
 * Implementations supply the label text shown for them in a navigator tab.
 */
package com.kb.commonlibrary.interfaces;

/**
 * 可实现本接口获取标题tabString
 */
public interface INavigatorTab {
    String getTabValue();
}
