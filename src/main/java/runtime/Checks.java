/*
 * Gives Java callers three spellings for each of Kotlin's runtime null and equality checks. Every
 * alias forwards to the matching Intrinsics method, so all spellings behave identically.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the names the app's files call; each one delegates
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * This and the next two throw when value is null, naming the parameter.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * This and the next two throw when value is null, naming the expression that produced it.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null; the two-argument form uses the given message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe equality: true for two nulls, false when only one is null, otherwise
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * This and the next two always throw, reporting the lateinit property that was read before it
     * was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
