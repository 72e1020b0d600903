// Stand-in for uCrop's UCropActivity transform listener: told the image's new rotation angle.
package crop;

public interface CropTransformListener extends transform.TransformListener {
    void onRotate(float currentAngle);
}
