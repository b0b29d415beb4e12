/*
 * Starting the camera source waits on two flags: startRequested, which callers set, and
 * surfaceAvailable, which the surface callback sets. startIfReady is the one check, run from
 * surfaceCreated and from every onLayout, so whichever event comes last starts the preview. A
 * start also gives the overlay, if set, the preview size in screen orientation and the camera
 * facing. cameraSource must be assigned before startRequested is set, because startIfReady calls
 * it without a null check.
 */
package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows a CameraSource's preview, scaled to fill this view; the preview starts once both a start
 * was requested and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    public boolean startRequested;
    /**
     * Tracks the surface lifetime; only SurfaceCallback writes it.
     */
    private boolean surfaceAvailable;
    public CameraSource cameraSource;
    public GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Camera.Size size = cameraSource.getPreviewSize();
                // A null size leaves the overlay's earlier values in place.
                if (size != null) {
                    // The preview is turned to portrait, so width and height swap there.
                    boolean portrait = getContext().getResources().getConfiguration().orientation
                            == android.content.res.Configuration.ORIENTATION_PORTRAIT;
                    overlay.setCameraInfo(portrait ? size.height : size.width, portrait ? size.width : size.height,
                            cameraSource.getCameraFacing());
                }
            }
            // Cleared after a start so later layout passes do not start the source again; another
            // start needs a new request.
            startRequested = false;
        }
    }

    public void stop() {
        // Lets stop be called before any source is assigned.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only clears the flag; stopping the source is left to stop().
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int previewWidth = width;
        int previewHeight = height;
        // Without a preview size the preview dimensions equal the view's, so the scale below is 1
        // and the child exactly fills the view.
        if (cameraSource != null && cameraSource.getPreviewSize() != null) {
            Camera.Size size = cameraSource.getPreviewSize();
            boolean portrait = getContext().getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT;
            previewWidth = portrait ? size.height : size.width;
            previewHeight = portrait ? size.width : size.height;
        }
        // Scaled to cover the whole view (cropping one side), centred.
        float scale = Math.max((float) width / previewWidth, (float) height / previewHeight);
        // For example, a 1080x1800 portrait view with a 1280x720 preview uses 720x1280, so scale
        // is max(1.5, 1.40625) = 1.5, the child is 1080x1920 and y is -60, cropping 60 pixels at
        // top and bottom.
        int childWidth = Math.round(previewWidth * scale);
        int childHeight = Math.round(previewHeight * scale);
        int x = (width - childWidth) / 2;
        int y = (height - childHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(x, y, x + childWidth, y + childHeight);
        }
        // Each layout pass retries the start, so a pending request is honoured on the next layout.
        try {
            startIfReady();
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }
}
