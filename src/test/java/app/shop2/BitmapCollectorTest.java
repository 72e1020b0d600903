/*
 * Checks the order in which BitmapCollector yields ids: listed ints first as given, then low-word
 * bits, then high-word bits, all offset from the base.
 */
package app.shop2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class BitmapCollectorTest {

    @Test
    public void listedIdsComeFirstThenLowBitsThenHighBitsFromTheOffset() {
        IntBitmap bitmap = new IntBitmap(new int[]{7, 3}, 1L | (1L << 63), 1L << 2, 100);
        List<Integer> ids = new ArrayList<>();
        Iterator<Integer> it = new BitmapCollector(bitmap).asSequence().iterator();
        while (it.hasNext()) {
            ids.add(it.next());
        }
        // Low bits 0 and 63 give 100 and 163, and high bit 2 gives 100 + 64 + 2 = 166.
        assertEquals(List.of(7, 3, 100, 163, 166), ids);
        assertFalse(new BitmapCollector(new IntBitmap(null, 0, 0, 5)).asSequence().iterator().hasNext());
    }
}
