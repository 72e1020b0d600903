/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value the observed LiveData
 * emits, null included, goes straight to callback, and kind is kept but never read.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new LiveData value to its callback. kind 1: HomeFragment's products, kind 2:
 * ShopFragment's shops; both only forward.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
