// Stand-in for blankj's RxBus (not served by any registry): typed event bus delivering on the main thread to subscriptions keyed by subscriber.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscriptions.add(new Subscription(subscriber, eventType(callback), callback));
    }

    /** Delivers asynchronously on the main thread to every live subscription whose event type matches. */
    public void post(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks may subscribe or unregister.
                for (Subscription s : subscriptions) {
                    if (s.type.isInstance(event) && subscriptions.contains(s)) {
                        s.deliver(event);
                    }
                }
            }
        });
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                subscriptions.remove(s);
            }
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    private static final class Subscription {
        final Object subscriber;
        final Class<?> type;
        final Callback<Object> callback;

        @SuppressWarnings("unchecked")
        Subscription(Object subscriber, Class<?> type, Callback<?> callback) {
            this.subscriber = subscriber;
            this.type = type;
            this.callback = (Callback<Object>) callback;
        }

        void deliver(Object event) {
            callback.onEvent(event);
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
