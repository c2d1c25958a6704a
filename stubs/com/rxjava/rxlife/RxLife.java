// Stand-in for RxLife (com.rxjava.rxlife, liujingxing/rxjava-RxLife), not served here: binds an
// Observable to a LifecycleOwner and disposes the subscription when the owner is destroyed.
// Only the members the project calls.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
