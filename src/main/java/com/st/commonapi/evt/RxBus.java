/*
 * A process-wide event bus. post pushes an event into one PublishSubject, and subscribers receive
 * only the events posted after they subscribe.
 */
package com.st.commonapi.evt;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线
 */
public class RxBus {

    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * one-at-a-time emission rule.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
