/*
 * Callback that receives one typed value when a dialog control is clicked.
 */
package com.kb.commonlibrary.interfaces;

public interface IDialogClickCallback<T> {
    void onClick(T data);
}
