/*
 * Full-screen scanner that feeds a camera preview through a barcode detector and hands a
 * recognized code back to its caller through setResult and finish. onCreate starts the camera
 * source at once, or asks for the camera permission and starts the source from
 * onRequestPermissionsResult. onResume attaches the source to the preview, onPause stops the
 * preview and onDestroy releases the source. Each detected barcode goes to its own tracker, which
 * counts sightings per raw value in scannedCodes and allows a scan only after enough sightings and
 * more than three seconds since the last accepted one. An accepted value is resolved through Rx
 * into a QRCodeResult whose type picks the result code, with activity and plan ids first checked
 * against local repositories.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.presentation.camera.AutoFocusCallback;
import velrato.android.common.structure.presentation.camera.AutoFocusRunnable;
import velrato.android.common.structure.presentation.camera.CameraSource;
import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.common.structure.presentation.camera.GraphicOverlay;
import velrato.android.virtuagym.QRCodeUtils;
import velrato.android.virtuagym.UrlOnSubscribe;
import velrato.android.virtuagym.VirtuagymUriOnSubscribe;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;

import java.util.Arrays;
import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

public final class QrCaptureActivity extends AppCompatActivity {

    /**
     * Set only by startCameraSource. It stays null until the permission is granted and the source
     * is opened, and it is reset to null if starting the preview in onResume throws. Touch, zoom
     * and resume logic skip their work while it is null.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private CameraSource cameraSource;

    private CameraSourcePreview preview;
    private GraphicOverlay<Object> graphicOverlay;

    /**
     * Receives every touch event in onTouchEvent; its listener turns the final scale factor of a
     * pinch into camera zoom.
     */
    @SuppressWarnings("deprecation")
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * This is where the scanned codes are stored
     */
    @SuppressWarnings("FieldCanBeLocal")
    private ContentValues scannedCodes = new ContentValues();

    /**
     * This is to keep track of the time we have recognized the last QR code
     */
    private DateTime lastScanTime = DateTime.ofSeconds(0);

    /**
     * Format codes the tracker accepts. A barcode whose format is not listed is dropped before any
     * counting. The array holds boxed Integers so that Arrays.asList yields a List<Integer>, which
     * contains() can compare against the autoboxed int format.
     */
    public static final Integer[] SUPPORTED_BARCODE_TYPES = {
            256
    };

    PlanQuery workoutPlanRepository;

    ActivityDefinitionProvider activityDefinitionRepository;

    /**
     * Must be non-null by the end of onCreate, where the screen event is logged.
     */
    AnalyticsLogger analytics;

    /**
     * Explicit intent for this screen. A scan ends with setResult codes 0 to 4 and a "scannedId"
     * extra, so callers need to start it for a result to read them.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, QrCaptureActivity.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // On releases before Jelly Bean the fullscreen flag is set before component injection; the
        // same flag is set again below for every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Injection must come before the analytics call at the end of this method.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // requestWindowFeature has to run before any content is added, so the window is configured
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(bundle);
        setContentView(R.layout.activity_qr_capture);

        preview = (CameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.graphicOverlay);

        // If the camera permission is already held, the source starts now. Otherwise
        // startCameraSource is deferred to onRequestPermissionsResult with request code 2, which
        // must match the case handled there.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCameraSource();
        } else {
            com.crashlytics.android.Crashlytics.log("Camera permission is not granted. Requesting permission");

            final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};

            ActivityCompat.requestPermissions(this, requiredPermissions, 2);
        }

        //noinspection deprecation
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        // The snackbar is anchored to the overlay, so the overlay lookup above must succeed.
        Snackbar.make(graphicOverlay, R.string.qrcode_pinch_to_zoom, Snackbar.LENGTH_LONG).show();

        analytics.logEvent(new NamedObjectEvent(ScreenEvent.SCANNER_QR_CODE));
    }

    /**
     * Every touch goes to the scale detector first, and its result is what this method returns.
     * Each touch also retriggers focus. In continuous-picture mode the running focus is cancelled
     * and, if auto mode is supported, the camera switches to it and an AutoFocusRunnable is posted
     * 100 ms later. In any other mode, a one-off autoFocus starts if auto mode is supported.
     * Camera errors are logged to Crashlytics and swallowed, so the gesture handling still returns
     * normally.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean b = scaleGestureDetector.onTouchEvent(event);

        if (cameraSource != null) {
            CameraSource source = cameraSource;
            try {
                Camera.Parameters parameters = source.camera.getParameters();
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                if (parameters.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    // switch to auto focus for a moment to focus on the touched scene
                    source.camera.cancelAutoFocus();
                    if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        source.camera.setParameters(parameters);
                        new Handler().postDelayed(new AutoFocusRunnable(source), 100L);
                    }
                } else if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    source.camera.autoFocus(new AutoFocusCallback(source));
                }
            } catch (Exception e) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }

        return b;
    }

    /**
     * Responsible for initializing the camera source with all parameters and configuration
     * required for the scanner to work.
     */
    @SuppressLint("InlinedApi")
    private void startCameraSource() {
        // Builds the detector, opens the camera source and publishes it in cameraSource. It is
        // called only from the granted branches in onCreate and in the permission callback.
        Context context = getApplicationContext();
        BarcodeDetector detector = new BarcodeDetector.Builder(context).build();
        QrCaptureActivity.BarcodeProcessorFactory factory = new QrCaptureActivity.BarcodeProcessorFactory();
        // MultiProcessor asks the factory for a new BarcodeProcessor for each tracked barcode.
        // Every tracker therefore handles one barcode but shares scannedCodes, lastScanTime and
        // subscriptions with the activity.
        detector.setProcessor(new MultiProcessor.Builder<>(factory).build());

        // If the detector's dependencies are not yet available, this is only logged and camera
        // setup continues anyway.
        if (!detector.isOperational()) {
            com.crashlytics.android.Crashlytics.log("Detector dependencies are not yet available.");
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            registerReceiver(null, lowStorageFilter);
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);

        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), detector);
        CameraSource.setBackCamera(builder.cameraSource);
        CameraSource.setFocusMode(builder.cameraSource, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

        // The requested preview size is the display size in pixels; for example, a 1080x1920
        // portrait display asks for width 1080 and height 1920.
        int requestedPreviewHeight = displaySize.y;
        int requestedPreviewWidth = displaySize.x;

        // A size outside 1 to 1000000 on either axis throws, and the exception propagates out of
        // onCreate or onRequestPermissionsResult.
        if (requestedPreviewHeight <= 0 || requestedPreviewHeight > 1000000 ||
                requestedPreviewWidth <= 0 || requestedPreviewWidth > 1000000) {
            throw new IllegalArgumentException(
                    "Invalid preview size: " + requestedPreviewHeight + "x" + requestedPreviewWidth);
        }
        CameraSource.setRequestedHeight(builder.cameraSource, requestedPreviewHeight);
        CameraSource.setRequestedWidth(builder.cameraSource, requestedPreviewWidth);
        // The source is opened and given its frame processor before it is stored in cameraSource
        // for onResume, touch and zoom to use.
        CameraSource.open(builder.cameraSource);
        CameraSource.setFrameProcessor(
                builder.cameraSource,
                builder.cameraSource.new FrameProcessor(builder.detector));

        cameraSource = builder.cameraSource;
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected final void onResume() {
        // When Play Services reports any code other than 0, its error dialog is shown, but the
        // camera start below is still attempted.
        super.onResume();

        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (code != 0) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog((Activity) this, code, 9001, (DialogInterface.OnCancelListener) null);
            dlg.show();
        }
        // Hands the overlay and source to the preview and requests a start. If anything here
        // throws, the source is released and set to null, so later resumes, touches and zooms do
        // nothing.
        if (cameraSource != null) {
            try {
                CameraSourcePreview cameraPreview = preview;
                CameraSource source = cameraSource;
                cameraPreview.overlay = graphicOverlay;
                if (source == null) {
                    cameraPreview.stop();
                }
                cameraPreview.cameraSource = source;
                if (cameraPreview.cameraSource != null) {
                    cameraPreview.startRequested = true;
                    cameraPreview.startIfReady();
                }
            } catch (Exception e) {
                Logger.logException(e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    protected final void onPause() {
        // Stopping the preview keeps the source for the next onResume. clear() unsubscribes
        // pending lookups, so a code resolved after pausing produces no result. Unlike
        // unsubscribe(), clear() leaves the composite usable for scans after resuming.
        super.onPause();
        if (preview != null) {
            preview.stop();
        }
        subscriptions.clear();
    }

    @Override
    protected final void onDestroy() {
        // Releases the source through the preview's reference, which onResume set, and nulls that
        // reference so the camera is freed once.
        super.onDestroy();
        if (preview != null) {
            CameraSourcePreview cameraPreview = preview;
            if (cameraPreview.cameraSource != null) {
                cameraPreview.cameraSource.release();
                cameraPreview.cameraSource = null;
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {

        // Only request code 2, the code used in onCreate, is handled here; any other code is
        // logged and passed to the superclass.
        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    com.crashlytics.android.Crashlytics.log("Camera permission granted - initialize the camera source");
                    // We have permission, so create the camera source
                    startCameraSource();
                } else {
                    com.crashlytics.android.Crashlytics.log("Permission not granted: results len = " + grantResults.length +
                            " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

                    // Without the permission the screen cannot scan, so the dialog's OK button
                    // finishes the activity.
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    };

                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setMessage(R.string.no_camera_permission)
                            .setPositiveButton(R.string.dialog_button_ok, listener)
                            .show();
                }

                break;
            }

            default: {
                com.crashlytics.android.Crashlytics.log("Got unexpected permission result: " + requestCode);
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Custom implementation of the {@link MultiProcessor.Factory} to
     * instantiate a processor then create a new instance of that processor
     * and return it.
     */
    final class BarcodeProcessorFactory implements MultiProcessor.Factory<Barcode> {
        /**
         * Ignores the barcode argument and returns a fresh tracker on every call.
         */
        @Override
        public final Tracker<Barcode> create(Barcode barcode) {
            return new BarcodeProcessor();
        }
    }

    /**
     * Custom implementation of the {@link Tracker} class.
     * Does a check on the scanned QR code and if valid, then return the result
     * to the calling activity for processing.
     */
    final class BarcodeProcessor extends Tracker<Barcode> {
        /**
         * A raw value has to be seen three times before it is acted on. The first sighting stores
         * 1, the second raises it to 2, and from the third on the value is eligible. Counts are
         * never reset, so a code already seen twice is eligible at once when it reappears.
         * Eligible sightings are then limited to one accepted scan per three-plus seconds across
         * all codes, because lastScanTime is shared.
         */
        @Override
        public final void onUpdate(Detector.Detections<Barcode> detections, Barcode barcode) {

            final String rawValue = barcode.rawValue;

            // Unsupported formats return before counting, so they never reach scannedCodes.
            if (!Arrays.asList(SUPPORTED_BARCODE_TYPES).contains(barcode.format)) {
                new StringBuilder("unsupported barcode type: ").append(barcode.format);
                return;
            }

            // scannedCodes maps each raw value to its sighting count; getAsInteger gives null for
            // a value not yet seen.
            if (scannedCodes.getAsInteger(rawValue) == null) {
                scannedCodes.put(rawValue, 1);
            } else if (scannedCodes.getAsInteger(rawValue) < 2) {
                scannedCodes.put(rawValue, scannedCodes.getAsInteger(rawValue) + 1);
            } else {
                // we already processed this code, so check if we are allowed to process it again
                boolean mayProcessCode = false;

                // The check works in whole seconds: with lastScanTime at 10, a sighting at 13 is
                // rejected and one at 14 is accepted. Because the field starts at zero seconds,
                // the first eligible code always passes.
                if (DateTime.now().getSeconds() > lastScanTime.getSeconds() + 3) {
                    mayProcessCode = true;
                }

                if (mayProcessCode) {
                    // vibrate to tell the user that this code has been read, only when this time has passed
                    ((Vibrator) getSystemService(Activity.VIBRATOR_SERVICE)).vibrate(60);

                    // The time is recorded before the lookup starts, so repeated sightings during
                    // a slow lookup are held off for the same three seconds.
                    lastScanTime = DateTime.now();

                    rx.subscriptions.CompositeSubscription subscriptions = QrCaptureActivity.this.subscriptions;
                    VelratoDatabaseHelper database = Virtuagym.database;
                    Single lookup;
                    // A null raw value resolves to a null result, which the subscriber reports as
                    // an unrecognized code.
                    if (rawValue == null) {
                        lookup = rx.internal.util.ScalarSynchronousSingle.create((Object) null);
                    } else {
                        Uri uri = Uri.parse(rawValue);
                        // Values are routed by content. A URI with the virtuagym scheme goes to
                        // VirtuagymUriOnSubscribe. An lfconnect.com link with an l query parameter
                        // becomes an lfconnect result directly. Anything else goes to
                        // UrlOnSubscribe. These three paths run on the io scheduler and deliver on
                        // the Android main thread, so the callback can touch views and finish the
                        // activity.
                        if ("virtuagym".equals(uri.getScheme())) {
                            lookup = Single.create(new VirtuagymUriOnSubscribe(uri)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        } else if (rawValue.contains("lfconnect.com") && (rawValue.contains("&l=") || rawValue.contains("?l="))) {
                            lookup = rx.internal.util.ScalarSynchronousSingle.create(new QRCodeUtils.QRCodeResult("lfconnect", rawValue)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        } else {
                            lookup = Single.create(new UrlOnSubscribe(rawValue)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        }
                    }

                    // The subscription joins the activity's composite so that onPause can cancel
                    // it.
                    subscriptions.add(lookup.subscribe(new rx.functions.Action1() {
                        @Override
                        public final void call(Object o) {
                            final QRCodeUtils.QRCodeResult result = (QRCodeUtils.QRCodeResult) o;
                            // A null result or a result with numeric id 0 shows the
                            // unrecognized-code message and leaves the scanner running. A result
                            // type that matches none of the branches below is ignored without any
                            // message.
                            if (result == null) {
                                Logger.logSanitized("result: not a known QR code " + result);
                                QrCaptureActivity.this.showMessage(R.string.unrecognized_qr_code);
                            } else if (result.numericId == 0) {
                                Logger.logSanitized("result: no (or invalid) id in QR code: " + result);
                                QrCaptureActivity.this.showMessage(R.string.unrecognized_qr_code);
                            } else if ("activity".equals(result.type)) {
                                // An activity id is checked against the local activity definition
                                // repository first. An unknown id shows a message instead of
                                // returning, and the intent carries the definition's own id.
                                QrCaptureActivity.this.subscriptions.add(QrCaptureActivity.this.activityDefinitionRepository.loadActivityDefinition(result.numericId).subscribe(
                                        new rx.functions.Action1() {
                                            @Override
                                            public final void call(Object o) {
                                                ActivityDefinition item = (ActivityDefinition) o;
                                                if (item == null) {
                                                    com.crashlytics.android.Crashlytics.log("result: unknown Activity def id=" + result.numericId);
                                                    showMessage(R.string.unrecognized_qr_code_activity);
                                                } else {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("scannedId", item.id);
                                                    // Result code 0 marks an activity, 1 a plan, 2 an
                                                    // lfconnect link, 3 a deeplink and 4 a
                                                    // neo_health_scale_measurement. Callers tell these
                                                    // apart by the code and read "scannedId", which
                                                    // holds result.text for codes 2 to 4.
                                                    setResult(0, intent);
                                                    finish();
                                                }
                                            }
                                        }, new ErrorAction()));
                            } else if ("plan".equals(result.type)) {
                                QrCaptureActivity.this.subscriptions.add(workoutPlanRepository.getPlanByPlanId(result.numericId).subscribe(new rx.functions.Action1() {
                                    @Override
                                    public final void call(Object o) {
                                        PlanDefinition item = (PlanDefinition) o;
                                        if (item == null) {
                                            Logger.logErrorMessage("result: unknown Workoutplan id=" + result.numericId);
                                            showMessage(R.string.unrecognized_qr_code_workout);
                                        } else {
                                            Long planId = item.id;
                                            Intent intent = new Intent();
                                            // The cast unboxes the Long so that putExtra stores a
                                            // primitive long, which requires the loaded plan to
                                            // carry an id.
                                            intent.putExtra("scannedId", (long) planId);
                                            setResult(1, intent);
                                            finish();
                                        }
                                    }
                                }, new ErrorAction()));
                            } else if ("deeplink".equals(result.type)) {
                                Intent intent = new Intent();
                                intent.putExtra("scannedId", result.text);
                                setResult(3, intent);
                                finish();
                            } else if ("neo_health_scale_measurement".equals(result.type)) {
                                Intent intent = new Intent();
                                intent.putExtra("scannedId", result.text);
                                setResult(4, intent);
                                finish();
                            } else if ("lfconnect".equals(result.type)) {
                                Intent intent = new Intent();
                                intent.putExtra("scannedId", result.text);
                                setResult(2, intent);
                                finish();
                            }
                        }
                    }, new ErrorAction()));
                }
            }
        }
    }

    /**
     * Listener that fires when the user performs a 'pinch to zoom' touch event.
     */
    @SuppressWarnings("deprecation")
    private final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            // Returning false keeps the detector measuring from the start of the gesture, so the
            // factor read in onScaleEnd covers the whole pinch rather than the last step.
            return false;
        }

        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true is needed for the detector to keep reporting this gesture.
            return true;
        }

        @Override
        public final void onScaleEnd(ScaleGestureDetector detector) {
            // Zoom is applied once per pinch, when it ends; spreading the fingers to twice their
            // starting distance passes a factor of about 2.
            if (cameraSource != null) {
                cameraSource.zoom(detector.getScaleFactor());
            }
        }
    }

    /**
     * Holds every Rx subscription started for a scan. Trackers reach it through
     * QrCaptureActivity.this, and onPause clears it.
     */
    rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    
    /**
     * Shows a long snackbar on the overlay. Any exception is swallowed, so a failed message never
     * interrupts scan handling.
     */
    public final void showMessage(int resId) {
        try {
            Snackbar.make(graphicOverlay, resId, Snackbar.LENGTH_LONG).show();
        } catch (Exception ignored) {
            // ignored
        }
    }
}
