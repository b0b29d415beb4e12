/*
 * Reports Google Fit connection state. Whether the connection counts as connected follows the club
 * and user features injected by Dagger, while the last sync time and an enabled flag are read from
 * app preferences.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import javax.inject.Inject;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public final class GoogleFitConnection extends Connection implements Connection.SyncStatusProvider {
    @Inject UserProfile user;
    @Inject ClubFeatures club;

    @Inject
    public GoogleFitConnection() {}

    @Override
    public DateTime getLastSync() {
        long millis = AppBase.prefs.getLong("google_fit.last_sync");
        return DateTime.ofMillis(millis);
    }

    @Override
    public boolean isConnected() {
        // Connected only when the club has the activity calendar enabled and the user lacks
        // coaching features. The enabled flag in preferences is not consulted here.
        return this.club.isActivityCalendarEnabled() && !this.user.hasCoachingFeatures();
    }

    public static boolean isConnectionEnabled() {
        // Static, so it can be called without an injected instance. It returns false when the flag
        // was never stored.
        return AppBase.prefs.getBoolean("google_fit.connection_enabled", false);
    }
}
