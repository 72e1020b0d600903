/**
 * Stands in for Compose's SnapshotIdSet: ids listed in values, plus two 64-bit words of ids from
 * offset (lowBits) and offset + 64 (highBits).
 */
package app.shop2;

public final class IntBitmap {
    public final int[] values;
    public final long lowBits;
    public final long highBits;
    public final int offset;

    public IntBitmap(int[] values, long lowBits, long highBits, int offset) {
        this.values = values;
        this.lowBits = lowBits;
        this.highBits = highBits;
        this.offset = offset;
    }
}
