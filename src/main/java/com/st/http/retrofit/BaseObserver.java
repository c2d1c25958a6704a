/*
 * Base for request callbacks that is also a LifecycleOwner. It forwards getLifecycle to the owner
 * passed in, so RxLife can bind a subscription to that owner's lifecycle. Subclasses must
 * implement onNext. onSubscribe and onComplete do nothing, and onError only logs the message.
 */
package com.st.http.retrofit;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>, LifecycleOwner{
    private static final String TAG = "BaseObserver";
    private static final String HTTP_401 = "HTTP 401 Unauthorized";
    private LifecycleOwner lifecycleOwner;

    /**
     * This owner decides when a request bound through RxLife is disposed.
     */
    public BaseObserver(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (lifecycleOwner != null)
            return lifecycleOwner.getLifecycle();
        return null;
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }
    @Override
    public abstract void onNext(@io.reactivex.annotations.NonNull T t);
    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        String msg = e.getMessage();
        Log.e(TAG, "onError: " + e.getMessage());
    }
    @Override
    public void onComplete() {

    }
}
