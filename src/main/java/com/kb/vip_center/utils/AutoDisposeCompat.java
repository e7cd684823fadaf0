/*
 * Wraps an RxJava Observer so that its subscription is disposed when a chosen lifecycle event of a
 * LifecycleOwner arrives. disposeOn returns a forwarding Observer. Its onSubscribe calls
 * bindDisposable, which registers a LifecycleEventObserver holding the Disposable, and then hands
 * the same Disposable to the wrapped observer. When the matching event fires, that lifecycle
 * observer disposes the subscription and removes itself from the owner's lifecycle.
 */
package com.kb.vip_center.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 自动取消订阅兼容工具类
 * <p>
 * 实现当 LifecycleOwner 页面生命周期结束后，其内所有订阅将被自动移除
 */
public final class AutoDisposeCompat {
    /**
     * Static helpers only; never instantiated.
     */
    private AutoDisposeCompat() {
    }

    /**
     * 监听生命周期变化，当前声明周期结束后，自动取消订阅
     *
     * @param provider 生命周期的提供者
     * @param until    何时结束，推荐使用 DESTROY
     * @param cancel   被包装的 Observer 对象
     */
    public static <T> Observer<T> disposeOn(LifecycleOwner provider, Lifecycle.Event until, Observer<T> cancel) {
        // 如果没有提供自动取消的生命周期提供者，就必须要由调用者自己释放
        if (provider == null) {
            // Without an owner, the caller's observer is returned unchanged and no lifecycle hook
            // is added.
            return cancel;
        }
        return new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The same Disposable is registered with the lifecycle and passed on, so either
                // the caller or the lifecycle event can end the subscription.
                bindDisposable(provider, until, d);
                // 绑定 Observer 的 onSubscribe
                cancel.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull T value) {
                // onNext, onError and onComplete forward unchanged; only onSubscribe adds
                // behaviour.
                cancel.onNext(value);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                cancel.onError(e);
            }

            @Override
            public void onComplete() {
                cancel.onComplete();
            }
        };
    }

    /**
     * 绑定 Disposable 对象到 LifecycleOwner 的生命周期中
     *
     * @param owner      生命周期提供者
     * @param until      在生命周期的什么事件中执行解绑操作
     * @param disposable 需要绑定的 Disposable 对象
     */
    private static void bindDisposable(LifecycleOwner owner, Lifecycle.Event until, Disposable disposable) {
        // 如果需要监听的 Disposable 对象已经处于取消状态，就没必要再去监听了
        if (owner == null || until == null || disposable == null || disposable.isDisposed()) {
            // Nothing is registered in this case, so a later lifecycle event has no effect on this
            // subscription.
            return;
        }

        // 保持 LifecycleOwner 的弱引用
        final WeakReference<LifecycleOwner> cancelRef = new WeakReference<>(owner);

        // 定义一个监听生命周期的 LifecycleEventObserver，注意持有 disposable 对象
        final LifecycleEventObserver[] lifecycleEventObservers = new LifecycleEventObserver[1];
        // The one-element array holds the observer so that its own callback can pass the same
        // instance to removeObserver.
        lifecycleEventObservers[0] = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // 在匹配要结束的生命周期回调时，就释放资源
                if (event == until) {
                    // Skips a second dispose when the caller already disposed. The observer still
                    // stays registered until the matching event arrives.
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    // 移除自身监听
                    LifecycleOwner lifecycleOwner = cancelRef.get();
                    // The owner is reached through a weak reference; if it has been collected,
                    // removal is skipped.
                    if (lifecycleOwner != null) {
                        lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObservers[0]);
                    }
                }
            }
        };

        // A lifecycle registry replays earlier events to a newly added observer. If until is
        // ON_CREATE and the owner is already resumed, the subscription is therefore disposed right
        // away.
        owner.getLifecycle().addObserver(lifecycleEventObservers[0]);
    }
}
