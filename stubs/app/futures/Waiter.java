// Stand-in for AndroidX CallbackToFutureAdapter.Completer: its state and the future it completes.
package app.futures;

public class Waiter {
    public boolean done;
    public Entry entry;
    public Object callback;
    public Object owner;
}
