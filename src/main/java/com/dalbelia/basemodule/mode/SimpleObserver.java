package com.dalbelia.basemodule.mode;

import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava Observer whose callbacks do nothing, so callers override only the ones they need.
 */
public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("SimpleObserver", "onError: " + e);
    }

    @Override
    public void onComplete() {
    }
}
