package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view laid over the camera preview (the scanner's snackbars anchor on it). It keeps the
 * preview's size and facing, which CameraSourcePreview sets when the preview starts, so that
 * anything drawn over it can be mapped from preview to view coordinates.
 */
public class GraphicOverlay<T> extends View {

    private int previewWidth;
    private int previewHeight;
    private int facing = CameraSource.CAMERA_FACING_BACK;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.facing = facing;
        postInvalidate();
    }

    /** Preview width over view width; 1 until the preview has started. */
    public float getWidthScaleFactor() {
        return previewWidth == 0 ? 1f : (float) getWidth() / previewWidth;
    }

    public float getHeightScaleFactor() {
        return previewHeight == 0 ? 1f : (float) getHeight() / previewHeight;
    }

    public boolean isFrontFacing() {
        return facing == CameraSource.CAMERA_FACING_FRONT;
    }
}
