/*
 * Initialization listener that keeps no state; its constructor ignores the kind argument.
 */
package app.shop;

public final class EmptyCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public EmptyCallback(int kind) {
    }
}
