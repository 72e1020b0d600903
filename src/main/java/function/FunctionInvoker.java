package function;

import androidx.activity.q0_2;

import he.c_2;

import u1.a_2;
import u1.b_2;

/**
 * Adapts a q0_2 function to the b_2 interface.
 */
public final class FunctionInvoker implements b_2 {
   public final c_2 function;

   public FunctionInvoker(q0_2 function) {
      this.function = function;
   }

   @Override
   public final Object f(a_2 input) {
      return this.function.invoke(input);
   }
}
