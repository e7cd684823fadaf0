package com.dalbelia.basemodule.mode;

/**
 * An EventBus message: a code that tells receivers what happened, and optional data.
 */
public class EventBusEvent<T> {
    private final int code;
    private T data;

    public EventBusEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
