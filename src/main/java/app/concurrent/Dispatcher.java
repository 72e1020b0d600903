/*
 * Base class whose operations all throw AbstractMethodError unless a subclass overrides them,
 * except the two lifecycle hooks, which do nothing. Callers may only invoke the operations that
 * the concrete subclass actually provides.
 */
package app.concurrent;

import android.graphics.Typeface;

import core.ResultWriter;

import delegates.CallbackSet;
import delegates.DelegateSpec;

import hooks.LifecycleHooks;

import records.RecordHolder;
import records.RecordMeta;
import records.RecordNode;

public abstract class Dispatcher implements LifecycleHooks {

    public Dispatcher() {
    }

    /**
     * The kind and owner arguments are accepted but not stored, so all three constructors build
     * the same empty instance.
     */
    public Dispatcher(int kind) {
    }

    public Dispatcher(Object owner) {
    }

    // Subclasses that do not provide an operation inherit these failing defaults.
    public Dispatcher createDelegate(DelegateSpec spec) {
        throw new AbstractMethodError();
    }

    public ResultWriter createResultWriter(com.bumptech.glide.d_2 source) {
        throw new AbstractMethodError();
    }

    public void onFontLoaded(Typeface typeface, boolean z) {
        throw new AbstractMethodError();
    }

    public void onRecordChanged(RecordNode node, RecordNode next) {
        throw new AbstractMethodError();
    }

    public void onStatusChanged(int status) {
        throw new AbstractMethodError();
    }

    public void onThreadDispatch(RecordNode node, Thread thread) {
        throw new AbstractMethodError();
    }

    /**
     * The lifecycle hooks are deliberate no-ops, so subclasses may leave them alone, unlike the
     * throwing operations around them.
     */
    @Override // hooks.LifecycleHooks
    public void onAttach() {
    }

    public void flush() {
        throw new AbstractMethodError();
    }

    @Override // hooks.LifecycleHooks
    public void onDetach() {
    }

    public boolean equalsMeta(RecordHolder holder, RecordMeta expected, RecordMeta update) {
        throw new AbstractMethodError();
    }

    public boolean equalsValue(RecordHolder holder, Object expected, Object update) {
        throw new AbstractMethodError();
    }

    public CallbackSet getCallbacks() {
        throw new AbstractMethodError();
    }

    public boolean updateRecord(RecordHolder holder, RecordNode expected, RecordNode update) {
        throw new AbstractMethodError();
    }
}
