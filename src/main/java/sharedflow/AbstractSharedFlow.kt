package sharedflow

/**
 * A pool of [SharedFlowSlot]s that reuses freed slots instead of allocating a new one for each collector.
 */
@PublishedApi
internal abstract class AbstractSharedFlow<S : SharedFlowSlot> {
    @JvmField
    var slots: Array<S?>? = null // allocated slots
    @JvmField
    var allocatedCount = 0 // number of allocated (not free) slots
    @JvmField
    var nextIndex = 0 // oracle for the next free slot index

    /**
     * Allocation runs under the lock, so a plain increment of allocatedCount is enough.
     */
    fun allocate(): S {
        // No need for atomic operation inside, only increment under lock
        return synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlotArray().also { this.slots = it }
            } else if (allocatedCount >= slots.size) {
                // When every slot is taken the array doubles, e.g. 4 slots become 8, and the new
                // tail starts as nulls.
                slots = slots.copyOf(2 * slots.size).also { this.slots = it }
            }
            var index = nextIndex
            var slot: S?
            do {
                slot = slots[index]
                if (slot == null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                index++
                if (index >= slots.size) index = 0
            } while (!slot!!.allocateSlot(this))
            // The next search starts just past the slot handed out.
            nextIndex = index
            allocatedCount++
            slot
        }
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun free(slot: S) {
        // Take action under lock
        val cs = synchronized(this) {
            /*
               Reset next index oracle if we have just freed the last used slot.
               This way allocate() will always start at the beginning of the array
               and fill gaps.
             */
            if (--allocatedCount == 0) nextIndex = 0
            slot.freeLocked(this) // returns continuations to resume after lock here
        }
        // Outside of the lock register resume for all continuations
        for (c in cs) {
            c?.resumeWith(Result.success(Unit))
        }
    }
}
