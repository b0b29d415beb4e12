package velrato.android.common.structure.presentation.camera;

import android.hardware.Camera;
import android.util.Log;

import java.util.List;

/**
 * After a tap-to-focus pass, puts the camera back into the source's own focus mode (continuous
 * for the scanner) when the camera has it.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    private final CameraSource source;

    public AutoFocusCallback(CameraSource source) {
        this.source = source;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        try {
            camera.cancelAutoFocus();
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (source.focusMode != null && focusModes != null && focusModes.contains(source.focusMode)) {
                parameters.setFocusMode(source.focusMode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // The camera may have been released meanwhile.
            Log.w("AutoFocusCallback", "Could not restore focus mode", e);
        }
    }
}
