package app.shop2

class BitmapCollector(private val bitmap: IntBitmap) {

    // yields the listed values first, then the set bits of both words, counted from the bitmap's offset
    fun asSequence(): Sequence<Int> = sequence {
        bitmap.values?.let {
            for (value in it) {
                yield(value)
            }
        }
        if (bitmap.lowBits != 0L) {
            // Bit i of lowBits yields offset + i and highBits covers offset + 64 onward, in
            // ascending order. Nothing removes duplicates from values.
            for (i in 0 until 64) {
                if ((bitmap.lowBits and (1L shl i)) != 0L) {
                    yield(bitmap.offset + i)
                }
            }
        }
        if (bitmap.highBits != 0L) {
            for (i in 0 until 64) {
                if ((bitmap.highBits and (1L shl i)) != 0L) {
                    yield(bitmap.offset + 64 + i)
                }
            }
        }
    }

}
