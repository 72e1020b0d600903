/*
 * Exercises AbstractSharedFlow's slot pool with a minimal Slot and Pool. allocate hands out a free
 * slot or grows the array; free returns a slot and resumes its waiting continuations. Once
 * everything is freed, the counters return to zero.
 */
package sharedflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class AbstractSharedFlowTest {

    /**
     * A slot is free until allocateSlot marks it taken; freeLocked clears the mark and hands back
     * the waiting continuations, emptying the list so each one is returned only once.
     */
    static final class Slot extends SharedFlowSlot {
        boolean taken;
        final List<Continuation<Unit>> waiting = new ArrayList<>();

        public boolean allocateSlot(Object flow) {
            if (taken) return false;
            taken = true;
            return true;
        }

        @SuppressWarnings("unchecked")
        public Continuation<Unit>[] freeLocked(Object flow) {
            taken = false;
            Continuation<Unit>[] resume = waiting.toArray(new Continuation[0]);
            waiting.clear();
            return resume;
        }
    }

    static final class Pool extends AbstractSharedFlow<Slot> {
        public Slot createSlot() { return new Slot(); }
        /**
         * The array starts with room for one slot, so the second allocate has to grow it, and the
         * test then sees a length of 2.
         */
        public Slot[] createSlotArray() { return new Slot[1]; }
    }

    @Test
    public void slotsGrowAreReusedAndFreeingResumesWaiters() {
        Pool pool = new Pool();
        Slot first = pool.allocate();
        Slot second = pool.allocate();
        assertNotSame(first, second);
        assertEquals(2, pool.slots.length);
        List<Object> resumed = new ArrayList<>();
        first.waiting.add(new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed.add(result); }
        });
        // Freeing first resumes its one waiter with Unit.INSTANCE and leaves one slot allocated.
        pool.free(first);
        assertEquals(List.of(Unit.INSTANCE), resumed);
        assertEquals(1, pool.allocatedCount);
        // The freed slot is handed out again instead of a new one.
        assertSame(first, pool.allocate());
        pool.free(second);
        pool.free(first);
        assertEquals(0, pool.allocatedCount);
        // With both slots freed, allocatedCount and nextIndex are back at 0.
        assertEquals(0, pool.nextIndex);
    }
}
