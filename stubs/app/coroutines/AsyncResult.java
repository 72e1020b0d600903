// Stand-in for kotlinx-coroutines' Deferred as the future adapter reads it: getValue = getCompleted.
package app.coroutines;

public interface AsyncResult {
    Object getValue();
}
