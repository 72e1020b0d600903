/** Stands in for library Kotlin lambdas that share one class; e formats a preferences entry as "  name = value". */
package androidx.activity;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class q0_2 extends Lambda implements Function1 {
    public static final q0_2 e = new q0_2(0);

    public q0_2(int kind) {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        return "  " + entry.getKey() + " = " + entry.getValue();
    }
}
