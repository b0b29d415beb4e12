package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import android.app.Activity;
import android.util.Log;

import javax.inject.Inject;

import rx.functions.Action1;
import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

/**
 * Google Fit controller of the home and connection overview screens: asks for the location
 * permission Google Fit needs, takes the result of Google Fit's authorisation request and starts
 * a data sync. Every state change is announced through GoogleFitSubscriptions.refresh() so the
 * connection list reloads.
 */
public final class ActivityResultHandler {

    /** Request code of the Google Fit authorisation screen; the activities route it here. */
    public static final int REQUEST_OAUTH = 1001;

    @Inject
    public PermissionRequester permissionRequester;

    @Inject
    public ActivityResultHandler() {}

    public static boolean isGoogleFitRequest(int requestCode) {
        return requestCode == REQUEST_OAUTH;
    }

    /**
     * Called once the location permission is answered. The enabled flag was stored before the
     * request (GoogleFitConnector.connect), so a denial leaves it as it is.
     */
    public Action1<PermissionResult> createPermissionListener() {
        return new Action1<PermissionResult>() {
            @Override
            public void call(PermissionResult result) {
                permissionRequester.unsubscribe();
                if (result.isAllGranted()) {
                    syncData();
                }
                GoogleFitSubscriptions.refresh();
            }
        };
    }

    /**
     * Result of the authorisation screen: accepted starts a sync, anything else switches the
     * connection off again.
     */
    public void onGoogleFitResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            syncData();
        } else {
            AppBase.prefs.setBool("google_fit.connection_enabled", false);
        }
        GoogleFitSubscriptions.refresh();
    }

    /**
     * Reads the Google Fit sessions since "google_fit.last_sync". No Google Fit client is part of
     * this build (GUIDE: Google Fit is not rebuilt), so nothing can be read: the last sync time is
     * left untouched and the attempt is logged.
     */
    public void syncData() {
        if (!GoogleFitConnection.isConnectionEnabled()) {
            return;
        }
        Log.w("GoogleFit", "no Google Fit client in this build; nothing synced");
    }
}
