/*
 * Presents Google Fit as one row of the connection overview. The title, icon and order values are
 * fixed resource ids, and the subtitle and description are 0. The date comes from the wrapped
 * connection's last sync. Availability follows a static connection-enabled flag, while enabled and
 * visible are both hard-coded to false.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

public final class GoogleFitItem implements ConnectionOverviewItem {

    private GoogleFitConnection connection;

    public GoogleFitItem(GoogleFitConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getTitleResId() {
        return R.string.google_fit_name;
    }

    @Override
    public int getSubtitleResId() {
        // 0 stands in place of a resource id. Android never assigns 0 as a valid id, so it means
        // "no subtitle".
        return 0;
    }

    @Override
    public int getIconResId() {
        return R.drawable.google_fit_icon;
    }

    @Override
    public int getDescriptionResId() {
        return 0;
    }

    @Override
    public DateTime getDevice() {
        // Reads the wrapped connection on each call, so a null connection passed to the
        // constructor fails here.
        return connection.getLastSync();
    }

    @Override
    public int getOrder() {
        return R.string.info;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        // Static check that ignores the wrapped connection instance.
        return GoogleFitConnection.isConnectionEnabled();
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
