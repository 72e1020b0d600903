// Stands in for a map that holds at most maxSize entries (its one caller makes it and drops it).
package app.buffers;

public final class SizedBuffer {
    public SizedBuffer(int maxSize) {
    }
}
