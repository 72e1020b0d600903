/*
 * Wraps a ShopCallbacks as a one-argument function, which ProfileClickListener registers as an
 * upload progress listener.
 */
package app.listeners;

import app.shop2.ShopCallbacks;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {

   public final Function1 callback;

   public CallbackHolder(ShopCallbacks callback) {
      this.callback = callback;
   }
}
