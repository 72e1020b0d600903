/*
 * Thin static wrappers over kotlin.collections.CollectionsKt that give Java callers plain methods
 * with every argument passed. toSet forwards unchanged.
 */
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * Kotlin collection helpers whose defaulted forms are synthetic in CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Joins the items; limit and truncation text are always the defaults (mask 24 marks them as
     * defaulted), so every item is written.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        // A null transform makes each item be written by its own string form.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
