/*
 * Runs a device camera and feeds its NV21 preview frames to a vision detector on a separate
 * thread. A CameraSource comes from Builder and is configured with the static setters; open() then
 * picks the camera and applies its parameters. start() attaches the preview surface and launches
 * the FrameProcessor thread, stop() halts the preview and that thread, and release() also closes
 * the camera and the detector. open, start, stop, release and zoom each hold cameraLock.
 * FrameProcessor keeps at most one pending frame: a newer frame replaces one not yet taken.
 */
package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera and hands its preview frames to a vision detector, one at a time on a
 * background thread (a frame arriving while the detector is busy replaces the waiting one).
 * Configured through the static setters, opened with open(), previewed with start(SurfaceHolder).
 */
public class CameraSource {

    private static final String TAG = "CameraSource";

    /**
     * The facing constants mirror Camera.CameraInfo's values, so they can be compared directly
     * with CameraInfo.facing in findCameraId and applyRotation.
     */
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /** Null until open(), and again after release(). */
    public Camera camera;

    private final Context context;
    /**
     * Guards open, start, stop, release and zoom; it is reentrant, so start can call open and
     * release can call stop while already holding it.
     */
    private final Object cameraLock = new Object();

    /**
     * Back-facing unless changed; open() looks for the first camera with this facing.
     */
    private int facing = CAMERA_FACING_BACK;
    /** The focus mode asked for; AutoFocusCallback returns to it after a tap-to-focus pass. */
    String focusMode;
    /**
     * Requested preview size, 0 until set; closestSize compares each supported size against these
     * numbers.
     */
    private int requestedWidth;
    private int requestedHeight;
    /**
     * -1 until open() finds a camera; applyRotation needs the real id to read the sensor
     * orientation.
     */
    private int cameraId = -1;
    /**
     * Frame rotation handed to the detector, 0 to 3 as returned by applyRotation.
     */
    private int rotation;
    /**
     * Stays null when the camera lists no preview sizes; start() then shows the preview but starts
     * no frame processing.
     */
    private Camera.Size previewSize;

    /**
     * FrameProcessor is an inner class, so it must be created against this CameraSource instance
     * (source.new FrameProcessor(detector)) to read its previewSize, rotation and camera.
     */
    private FrameProcessor frameProcessor;
    private Thread processingThread;

    CameraSource(Context context) {
        this.context = context;
    }

    public static final class Builder {
        public final Detector<?> detector;
        public final CameraSource cameraSource;

        /**
         * Both arguments are checked so a bad call fails here rather than later in open() or the
         * frame thread.
         */
        public Builder(Context context, Detector<?> detector) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            this.detector = detector;
            this.cameraSource = new CameraSource(context);
        }
    }

    public static void setBackCamera(CameraSource source) {
        source.facing = CAMERA_FACING_BACK;
    }

    public static void setFocusMode(CameraSource source, String focusMode) {
        source.focusMode = focusMode;
    }

    public static void setRequestedHeight(CameraSource source, int height) {
        source.requestedHeight = height;
    }

    public static void setRequestedWidth(CameraSource source, int width) {
        source.requestedWidth = width;
    }

    public static void setFrameProcessor(CameraSource source, FrameProcessor frameProcessor) {
        source.frameProcessor = frameProcessor;
    }

    /**
     * Opens the camera facing as set and applies the preview size closest to the requested one,
     * the focus mode (when supported) and the display rotation.
     */
    public static void open(CameraSource source) {
        // Returns early if a camera is already open, so repeated calls keep the first camera and
        // its parameters.
        synchronized (source.cameraLock) {
            if (source.camera != null) {
                return;
            }
            source.cameraId = findCameraId(source.facing);
            if (source.cameraId == -1) {
                // No camera with the requested facing exists on the device.
                throw new RuntimeException("Could not find requested camera.");
            }
            Camera camera = Camera.open(source.cameraId);
            Camera.Parameters parameters = camera.getParameters();

            // Example: requested 1600x1024 with sizes 1920x1080 (distance 320+56=376) and 1280x720
            // (320+304=624) picks 1920x1080.
            source.previewSize = closestSize(parameters.getSupportedPreviewSizes(), source.requestedWidth, source.requestedHeight);
            if (source.previewSize != null) {
                parameters.setPreviewSize(source.previewSize.width, source.previewSize.height);
            }
            // NV21 is the layout FrameProcessor declares to the detector, so the preview format
            // must match it.
            parameters.setPreviewFormat(ImageFormat.NV21);

            List<String> focusModes = parameters.getSupportedFocusModes();
            if (source.focusMode != null && focusModes != null && focusModes.contains(source.focusMode)) {
                parameters.setFocusMode(source.focusMode);
            } else {
                Log.i(TAG, "Camera focus mode " + source.focusMode + " is not supported on this device.");
            }
            // Rotation is written into parameters before the single setParameters call that
            // applies everything.
            source.rotation = source.applyRotation(camera, parameters);
            camera.setParameters(parameters);
            // The field is set only after configuration, so other code sees either null or a fully
            // configured camera.
            source.camera = camera;
        }
    }

    /**
     * Shows the preview on the holder's surface and starts passing frames to the detector.
     */
    public void start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera == null) {
                open(this);
            }
            camera.setPreviewDisplay(holder);
            if (frameProcessor != null && previewSize != null) {
                camera.setPreviewCallbackWithBuffer(frameProcessor);
                // One buffer sized for an NV21 frame (12 bits per pixel); for 1280x720 that is
                // 1280*720*12/8+1 = 1382401 bytes. With the buffered callback, frames arrive only
                // while a buffer is available, and FrameProcessor returns it after each detection.
                camera.addCallbackBuffer(new byte[previewSize.width * previewSize.height
                        * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1]);
                // Set before the thread starts so run() does not exit on its first check.
                frameProcessor.setActive(true);
                processingThread = new Thread(frameProcessor);
                processingThread.start();
            }
            camera.startPreview();
        }
    }

    /**
     * Stops the preview and the frame thread; the camera stays open until release().
     */
    public void stop() {
        synchronized (cameraLock) {
            if (frameProcessor != null) {
                // Deactivating first wakes the frame thread so it exits, letting the join below
                // finish; that thread never takes cameraLock.
                frameProcessor.setActive(false);
            }
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Log.d(TAG, "Frame processing thread interrupted on stop.");
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                // Clearing the callback stops further frames from reaching FrameProcessor after
                // the preview ends.
                camera.setPreviewCallbackWithBuffer(null);
            }
        }
    }

    /**
     * Stops and closes the camera and releases the detector.
     */
    public void release() {
        synchronized (cameraLock) {
            // Stopping first ends the frame thread before the camera it returns buffers to is
            // released.
            stop();
            if (camera != null) {
                camera.release();
                camera = null;
            }
            if (frameProcessor != null) {
                frameProcessor.release();
            }
        }
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /**
     * Pinch zoom: a scale above 1 zooms in by a tenth of the range per unit, below 1 zooms out in
     * proportion. Returns the zoom level set.
     */
    public int zoom(float scale) {
        synchronized (cameraLock) {
            if (camera == null) {
                return 0;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                Log.w(TAG, "Zoom is not supported on this device");
                return parameters.getZoom();
            }
            int maxZoom = parameters.getMaxZoom();
            int currentZoom = parameters.getZoom() + 1;
            // The zoom index is shifted by one so that zoom 0 can still scale. Example with
            // maxZoom 30 and zoom 5 (currentZoom 6): scale 1.5 gives 6+1.5*3=10.5, rounding to 11
            // and then to zoom 10; scale 0.5 gives 3, so zoom 2.
            float newZoom = scale > 1 ? currentZoom + scale * (maxZoom / 10f) : currentZoom * scale;
            int zoom = Math.round(newZoom) - 1;
            // Clamped so a large pinch never goes past the camera's range.
            zoom = Math.max(0, Math.min(zoom, maxZoom));
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
            return zoom;
        }
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // The first matching camera wins; -1 tells open() that none matched.
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        int minDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Distance is the sum of width and height differences; on a tie the size listed first
            // is kept.
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < minDiff) {
                best = size;
                minDiff = diff;
            }
        }
        return best;
    }

    /**
     * Turns the preview to the display's orientation; returns the frame rotation for the
     * detector (Frame.ROTATION_0..ROTATION_270 = 0..3).
     */
    private int applyRotation(Camera camera, Camera.Parameters parameters) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        if (info.facing == CAMERA_FACING_FRONT) {
            // A front camera's preview is mirrored, so its display angle is the inverse of the
            // sensor angle. Example: sensor 270 with the display at 0 gives angle 270, display
            // angle 90, and frame rotation 3.
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Example: a back sensor at 90 with the display turned 90 gives (90-90+360)%360 = 0,
            // so the frame rotation is 0.
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
        return angle / 90;
    }

    /**
     * Takes preview frames from the camera and runs the detector on the latest one.
     */
    public final class FrameProcessor implements Runnable, Camera.PreviewCallback {
        private final Detector<?> detector;
        /**
         * Frame timestamps are measured from the processor's creation, not from boot.
         */
        private final long startTime = SystemClock.elapsedRealtime();
        private final Object lock = new Object();
        private boolean active = true;
        private ByteBuffer pendingFrameData;
        private byte[] pendingBuffer;
        /**
         * Counts every arriving frame, so the ids the detector sees skip over frames that were
         * dropped.
         */
        private int pendingFrameId;
        private long pendingTimeMillis;

        public FrameProcessor(Detector<?> detector) {
            this.detector = detector;
        }

        void release() {
            detector.release();
        }

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                if (pendingBuffer != null) {
                    // The frame not yet taken is dropped; its buffer goes back to the camera.
                    camera.addCallbackBuffer(pendingBuffer);
                }
                pendingBuffer = data;
                // Wrapping shares the camera's array without copying, so the buffer must not go
                // back to the camera until the detector is done with it.
                pendingFrameData = ByteBuffer.wrap(data);
                pendingTimeMillis = SystemClock.elapsedRealtime() - startTime;
                pendingFrameId++;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                Frame frame;
                byte[] buffer;
                synchronized (lock) {
                    // Sleeps until a frame arrives or setActive(false) wakes it; an interrupt also
                    // ends the thread.
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!active) {
                        return;
                    }
                    // The frame is built under the lock, but the detector runs outside it so
                    // onPreviewFrame can queue the next frame meanwhile.
                    frame = new Frame.Builder()
                            .setImageData(pendingFrameData, previewSize.width, previewSize.height, ImageFormat.NV21)
                            .setId(pendingFrameId)
                            .setTimestampMillis(pendingTimeMillis)
                            .setRotation(rotation)
                            .build();
                    buffer = pendingBuffer;
                    pendingFrameData = null;
                    pendingBuffer = null;
                }
                try {
                    detector.receiveFrame(frame);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Exception thrown from receiver.", e);
                } finally {
                    // The buffer goes back to whichever camera is still open; after release() the
                    // camera is null and the buffer is simply dropped.
                    Camera current = camera;
                    if (current != null) {
                        current.addCallbackBuffer(buffer);
                    }
                }
            }
        }
    }
}
