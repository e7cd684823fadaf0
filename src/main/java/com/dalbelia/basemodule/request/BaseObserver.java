package com.dalbelia.basemodule.request;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a request that answers with the server envelope HttpResult&lt;T&gt;. A success
 * (code 200) goes to onSuccess(data); a refusal goes to onFailure(code, error carrying the server's
 * msg); a transport failure goes to onFailure with the HTTP status (or -1). Either way
 * onComplete(isSuccess) follows. An exception thrown by onSuccess is reported to onFailure with the
 * response's code. The subscription is disposed when the request ends, so callers holding the
 * Disposable can tell a finished request from one in flight.
 */
public class BaseObserver<T> implements Observer<HttpResult<T>> {
    /**
     * Code given to onFailure when no server code exists (no connection, timeout, bad JSON...).
     */
    public static final int CODE_NO_RESPONSE = -1;

    /**
     * The last answer received, for overrides that need its code or msg; null before an answer
     * arrives and after a transport failure.
     */
    protected HttpResult<T> httpResult;

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(HttpResult<T> result) {
        httpResult = result;
        if (result == null) {
            deliverFailure(CODE_NO_RESPONSE, new ApiException(false, "服务器无返回数据"));
            return;
        }
        if (!result.isSuccess()) {
            deliverFailure(result.getCode(), new ApiException(false, result.getMsg()));
            return;
        }
        try {
            onSuccess(result.getData());
        } catch (RuntimeException e) {
            LogUtils.e("BaseObserver", "onSuccess failed: " + e);
            deliverFailure(result.getCode(), e);
            return;
        }
        onComplete(true);
    }

    @Override
    public void onError(Throwable e) {
        httpResult = null;
        dispose();
        int code = e instanceof HttpException ? ((HttpException) e).code() : CODE_NO_RESPONSE;
        deliverFailure(code, e);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void deliverFailure(int code, Throwable e) {
        onFailure(code, e);
        onComplete(false);
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The request succeeded; data is the envelope's data, which may be null.
     */
    public void onSuccess(T data) {
    }

    /**
     * The request failed: code is the server's code, the HTTP status, or -1; e carries the reason.
     */
    public void onFailure(int code, Throwable e) {
        LogUtils.e("BaseObserver", "request failed, code " + code + ": " + e);
    }

    /**
     * Called once per answer, after onSuccess or onFailure.
     */
    public void onComplete(boolean isSuccess) {
    }
}
