// Stand-in for uCrop's HorizontalProgressWheelView.ScrollingListener.
package scroll;

public interface ScrollListener {
    void rotate(float delta);

    void resetView();

    void wrapCropBounds();
}
