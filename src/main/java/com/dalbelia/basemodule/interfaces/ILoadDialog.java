package com.dalbelia.basemodule.interfaces;

/**
 * Implemented by a screen that can show and hide a loading dialog for work started elsewhere.
 */
public interface ILoadDialog {
    /**
     * Shows the loading dialog with the message.
     */
    void onShowLoadDialog(String msg);

    void onDismissLoadDialog();
}
