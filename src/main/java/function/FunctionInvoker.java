/*
 * Adapts a Kotlin Function1 to b_2. f passes its input to invoke and returns the result unchanged.
 */
package function;

import androidx.activity.q0_2;

import kotlin.jvm.functions.Function1;

import u1.a_2;
import u1.b_2;

public final class FunctionInvoker implements b_2 {
   public final Function1 function;

   public FunctionInvoker(q0_2 function) {
      this.function = function;
   }

   @Override
   public final Object f(a_2 input) {
      return this.function.invoke(input);
   }
}
