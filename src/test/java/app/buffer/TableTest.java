/*
 * Checks that Table.readShort reads a little-endian short at position plus the offset, bounded by
 * limit, and that every table shares one Shared instance.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import encoding.Shared;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class TableTest {
    @Test
    public void readsFieldOffsetsInsideTheVtableOnly() {
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(4, (short) 8).putShort(6, (short) 12);
        Table table = new Table() { };
        Shared first = Shared.instance;
        table.buffer = buffer;
        // With position 2, offset 2 reads bytes 4 and 5, giving 8, and offset 4 reads bytes 6 and
        // 7, giving 12.
        table.position = 2;
        table.limit = 6;
        assertEquals(8, table.readShort(2));
        assertEquals(12, table.readShort(4));
        // An offset at or past the vtable's limit means the field is absent.
        assertEquals(0, table.readShort(6));
        new Table() { };
        // Constructing another table leaves the same Shared instance in place.
        assertSame(first, Shared.instance);
    }
}
