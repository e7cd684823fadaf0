/* Missing from the first commit; written from its callers: an RxJava Observer whose callbacks all
 * do nothing, so subclasses override only the ones they need. */
package com.kb.baselibrary2.utils.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
