/*
 * Adapts one NeoHealthConnection to the ConnectionOverviewItem interface used by the overview
 * screen. Title, subtitle and icon resources come straight from the connection, and both
 * availability and visibility follow whether the connection has a MAC address. The two flags set
 * at construction decide the label resource returned by getOrder and whether the row is enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.Connection.SyncStatusProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

public final class NeoHealthItem implements ConnectionOverviewItem {
    public NeoHealthConnection connection;
    private boolean isPremium;
    private boolean isReadOnly;

    public NeoHealthItem(NeoHealthConnection connection, boolean isPremium, boolean isReadOnly) {
        this.connection = connection;
        this.isPremium = isPremium;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final int getTitleResId() {
        return connection.getNameResId();
    }

    @Override
    public final int getSubtitleResId() {
        return connection.getSubtitleResId();
    }

    @Override
    public final int getIconResId() {
        return connection.getThumbnailResId();
    }

    @Override
    @Nullable
    public final DateTime getDevice() {
        // Only connections that also implement SyncStatusProvider report a last sync time; any
        // other connection yields null, as the @Nullable tells callers.
        return connection instanceof SyncStatusProvider ? ((SyncStatusProvider) connection).getLastSync() : null;
    }

    @Override
    public final boolean isAvailable() {
        return connection.hasMacAddress();
    }

    @Override
    public final int getOrder() {
        // Returns R.string.info only when the app-wide AppBase.prefs say the user is pro and
        // isPremium is false. For example, a pro user with isPremium false gets info, while a pro
        // user with isPremium true, or any non-pro user, gets buy.
        return AppBase.prefs.isProUserFresh() && !isPremium ? R.string.info : R.string.buy;
    }

    @Override
    public final int getDescriptionResId() {
        return R.string.settings_title;
    }

    @Override
    public final boolean isEnabled() {
        // Inverts the read-only flag, so an item built with isReadOnly true is disabled.
        return !isReadOnly;
    }

    @Override
    public final boolean isVisible() {
        // Uses the same check as isAvailable, so a connection without a MAC address is both hidden
        // and unavailable.
        return connection.hasMacAddress();
    }

    public final NeoHealthConnection getConnection() {
        return connection;
    }
}
