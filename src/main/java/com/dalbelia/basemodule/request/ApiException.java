package com.dalbelia.basemodule.request;

/**
 * The outcome of a request or job: whether it succeeded, and on failure the reason as the message.
 */
public class ApiException extends Exception {
    private final boolean success;

    public ApiException(boolean success) {
        this(success, null);
    }

    public ApiException(boolean success, String message) {
        super(message);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
