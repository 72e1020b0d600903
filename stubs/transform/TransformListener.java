// Stand-in for uCrop's TransformImageView.TransformImageListener.
package transform;

public interface TransformListener {
}
