package app.shop;

public final class EmptyCallback implements d6.c_2 {

    /**
     * kind is ignored, so every instance behaves the same.
     */
    public EmptyCallback(int kind) {
    }
}
