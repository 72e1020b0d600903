// Stand-in for the Realtime Database's Repo under the name UserCounterIncrement casts to: l = scheduleNow.
package bb;

public final class p_2 extends sync.Repository {
    public void l(Runnable task) {
        task.run();
    }
}
