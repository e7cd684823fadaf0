package com.dalbelia.basemodule.mode;

/**
 * The server's JSON envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 is success; any
 * other code (201, 202 ... for membership limits) is a refusal whose reason is in msg.
 */
public class HttpResult<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public static boolean isSuccess(HttpResult<?> result) {
        return result != null && result.isSuccess();
    }

    /**
     * True for a successful result that carries data.
     */
    public static boolean isNotNull(HttpResult<?> result) {
        return isSuccess(result) && result.getData() != null;
    }
}
