// Stands in for a view's state controller: the states it knows; nothing here builds one.
package components;

public final class ItemController {
    public static final int[] STATES = {1, 2, 3, 4, 5, 6};

    public void update(int state) {
    }
}
