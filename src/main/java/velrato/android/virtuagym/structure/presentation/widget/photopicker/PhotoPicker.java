/*
 * Produces a Bitmap either from a content picker or from a camera capture. Each path first creates
 * an empty temp JPEG in the activity's cache dir and stores its FileProvider uri in imageUri, then
 * starts an activity through the caller's ActivityStarter with request code 998 or 999. The caller
 * must pass results to onActivityResult on the same instance, using isPhotoRequest to filter them;
 * that method keeps the callback and loads the bitmap from imageUri or from the returned intent.
 * Failures are logged and, once a callback has been set, reported through onCancelled.
 */
package velrato.android.virtuagym.structure.presentation.widget.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionResult;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Helper class to handle picking photos from the gallery and capturing photos from the camera.
 */
public final class PhotoPicker {
    /**
     * The two request codes tell the result handler which path started the activity;
     * isPhotoRequest accepts exactly these two values.
     */
    private static final int REQUEST_CAPTURE = 999;
    private static final int REQUEST_PICK = 998;
    Context context;
    FragmentActivity activity;
    PermissionRequester permissionRequester;
    /**
     * Written by createImageFile before each launch and replaced by the returned content uri on a
     * pick result; a capture result reads it back, so it must survive until onActivityResult runs.
     */
    Uri imageUri;
    /**
     * Assigned only in onActivityResult, so an error raised before the first result is logged
     * without any callback being notified.
     */
    private ResultCallback resultCallback;

    public interface ActivityStarter {
        void startActivityForResult(Intent intent, int requestCode);
    }

    public interface ResultCallback {
        void onImageLoaded(Bitmap bitmap);
        void onCancelled();
    }

    /**
     * Creates a temp file and passes its uri as EXTRA_OUTPUT; on an OK result the uri in the
     * returned intent replaces imageUri before loading.
     */
    public void pickImage(ActivityStarter activityStarter) {
        try {
            createImageFile();

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            activityStarter.startActivityForResult(intent, REQUEST_PICK);
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * The CAMERA permission is requested first. The capture intent starts only if every permission
     * is granted and some activity can handle it. permissionRequester.unsubscribe() runs in every case.
     */
    public void captureImage(final ActivityStarter activityStarter) {
        // Runs with the outcome of the CAMERA permission request; nothing is launched unless
        // isAllGranted() is true.
        Action1<PermissionResult> grantedAction = new Action1<PermissionResult>() {
            @Override
            public void call(PermissionResult permissionResult) {
                if (permissionResult.isAllGranted()) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        try {
                            createImageFile();
                            // Grants read and write access on imageUri to every activity that can
                            // handle the capture intent, so a camera app can write the photo into
                            // this app's FileProvider file.
                            grantUriPermissions(takePictureIntent);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            activityStarter.startActivityForResult(takePictureIntent, REQUEST_CAPTURE);

                        } catch (IOException e) {
                            Logger.logException(e);
                        }
                    }
                }
                permissionRequester.unsubscribe();
            }

            private void grantUriPermissions(Intent intent) {
                // MATCH_DEFAULT_ONLY limits the list to activities that accept the default
                // category, the ones an implicit intent can start.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        };

        permissionRequester.requestPermission(Manifest.permission.CAMERA, grantedAction);
    }

    /**
     * For example, 999 and 998 return true; any other code, such as 1000, returns false.
     */
    public static boolean isPhotoRequest(int requestCode) {
        return requestCode == REQUEST_CAPTURE
                || requestCode == REQUEST_PICK;
    }

    /**
     * Stores the callback first, so loadBitmap and handleError use it. Any result code other than
     * RESULT_OK, such as a cancel, does nothing and no callback method is called.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, ResultCallback callback) {
        this.resultCallback = callback;

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE) {
                // Relies on imageUri still holding the uri created before the camera was launched.
                loadBitmap(imageUri);
            }

            if (requestCode == REQUEST_PICK) {
                // The picked content uri comes from the returned intent; a null data intent throws
                // here, outside loadBitmap's try block.
                imageUri = data.getData();
                loadBitmap(imageUri);
            }
        }
    }

    /**
     * The parameter shadows the field. Decoding runs through the activity's content resolver, and
     * any exception, such as an unreadable uri, becomes onCancelled.
     */
    private void loadBitmap(Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            resultCallback.onImageLoaded(bitmap);
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * The timestamp pattern with Locale.ENGLISH keeps the name to ASCII digits, and createTempFile
     * adds a unique part between prefix and suffix, so two calls in the same second still get
     * different files.
     */
    void createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getCacheDir();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // FileProvider.getUriForFile throws IllegalArgumentException unless the authority matches
        // a provider configured for the app and the cache dir lies under one of its declared
        // paths.
        imageUri = FileProvider.getUriForFile(activity, "velrato.android.virtuagym.pro.anc.fileprovider", image);
    }

    /**
     * Logs every error; onCancelled is called only once onActivityResult has stored a callback.
     */
    private void handleError(Exception e) {
        Logger.logException(e);
        if (resultCallback != null) {
            resultCallback.onCancelled();
        }
    }
}
