/*
 * Thread factory with four naming behaviours chosen by kind. The counter and target fields change
 * type with the kind, and newThread casts them to match. Kind 0 numbers threads from 0, kind 1
 * numbers them from 1 inside an AdWorker label, and kind 2 wraps the runnable and delegates to the
 * platform default factory under one fixed name. Any other kind wraps the runnable in a
 * TrackedRunnable and appends an AtomicLong sequence to a prefix.
 */
package app.concurrent;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threading.TrackedRunnable;
import wrappers.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Serializable counter;
    public final Object target;

    /**
     * Kind 0 keeps the owning pool in target, which newThread never reads, and starts its counter
     * at 0.
     */
    public NamedThreadFactory(ThreadPools threadPools) {
        this.kind = 0;
        this.target = threadPools;
        this.counter = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int factoryKind = this.kind;
        Object targetValue = this.target;
        Serializable counterValue = this.counter;
        // The kind picks how threads are created and named.
        switch (factoryKind) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement returns the old value, so threads are named arch_disk_io_0,
                // arch_disk_io_1 and so on.
                thread.setName("arch_disk_io_" + ((AtomicInteger) counterValue).getAndIncrement());
                return thread;
            case 1:
                int andIncrement = ((AtomicInteger) counterValue).getAndIncrement();
                String str = (String) targetValue;
                return new Thread(runnable, "AdWorker(" + str + ") #" + andIncrement);
            case 2:
                WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 0);
                Thread newThread = ((ThreadFactory) targetValue).newThread(wrappedRunnable);
                // Every thread from a kind-2 factory receives the same name, because counter holds
                // a fixed string.
                newThread.setName((String) counterValue);
                return newThread;
            default:
                Thread newThread2 = Executors.defaultThreadFactory().newThread(new TrackedRunnable(runnable));
                newThread2.setName(((String) counterValue) + ((AtomicLong) targetValue).getAndIncrement());
                return newThread2;
        }
    }

    /**
     * Kind 3 takes its sequence from the supplied AtomicLong, so factories that share one
     * AtomicLong draw numbers from a single sequence.
     */
    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.kind = 3;
        this.counter = str;
        this.target = atomicLong;
    }

    /**
     * For kind 2 the name goes into counter and the default factory into target. Otherwise the
     * name is the target and numbering starts at 1, so the first thread of a factory built as
     * ("io", 1) is named AdWorker(io) #1.
     */
    public NamedThreadFactory(String str, int factoryKind) {
        this.kind = factoryKind;
        if (factoryKind != 2) {
            this.target = str;
            this.counter = new AtomicInteger(1);
            return;
        }
        this.target = Executors.defaultThreadFactory();
        this.counter = str;
    }
}
