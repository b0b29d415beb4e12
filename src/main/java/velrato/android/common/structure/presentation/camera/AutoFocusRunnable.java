package velrato.android.common.structure.presentation.camera;

/**
 * Runs one autofocus pass on the source's camera (posted after switching to auto focus).
 */
public final class AutoFocusRunnable implements Runnable {

    private final CameraSource source;

    public AutoFocusRunnable(CameraSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        if (source.camera != null) {
            source.camera.autoFocus(new AutoFocusCallback(source));
        }
    }
}
