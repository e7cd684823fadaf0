/*
 * Host hooks that show a loading dialog with a message and later dismiss it.
 */
package com.kb.commonlibrary.interfaces;

public interface ILoadDialog {
    void onShowLoadDialog(String msg);
    void onDismissLoadDialog();
}
