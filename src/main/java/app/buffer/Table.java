package app.buffer;

import encoding.Shared;

import java.nio.ByteBuffer;

/**
 * Table Helper.
 *
 */
public abstract class Table {

    public int vtable;
    
    public ByteBuffer buffer;
    public int position;
    public int limit;

    /**
     * Creates the single Shared instance on first construction; later tables reuse it.
     */
    public Table() {
        if (Shared.instance == null) {
            Shared.instance = new Shared();
        }
    }

    // Reads the 16-bit entry at the given offset, or 0 when the offset is not below the limit.
    public final int readShort(final int rawPosition) { return this.limit > rawPosition ? this.buffer.getShort(this.position + rawPosition) : 0; }
}
