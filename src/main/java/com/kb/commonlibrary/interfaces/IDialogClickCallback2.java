/*
 * Click callback that passes a typed value plus an untyped second value.
 */
package com.kb.commonlibrary.interfaces;

public interface IDialogClickCallback2<T> {
    void onClick(T data0, Object data1);
}
