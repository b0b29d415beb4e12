package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

import javax.inject.Inject;

public final class GoogleFitConnector {

    @Inject
    public GoogleFitConnection connection;

    @Inject
    public ActivityResultHandler presenter;

    public GoogleFitConnector() {}

    /**
     * The enabled flag is stored before the location permission is requested, so it stays true
     * even if the permission is then denied.
     */
    public void connect() {
        AppBase.prefs.setBool("google_fit.connection_enabled", true);
        presenter.permissionRequester.requestPermission("android.permission.ACCESS_COARSE_LOCATION",
                presenter.createPermissionListener());
    }

    /**
     * The location permission was granted from the explanation dialog: connect as if switched on.
     */
    public void onLocationPermissionGranted() {
        connect();
    }

    /**
     * Switches Google Fit off; the overview reloads through GoogleFitSubscriptions.
     */
    public void disconnect() {
        AppBase.prefs.setBool("google_fit.connection_enabled", false);
        GoogleFitSubscriptions.refresh();
    }
}
