/*
 * Plain holder for what the measurement notification needs; it has no logic, and every field stays
 * null until a members injector fills it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class MeasureNotificationHolder {

    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    /**
     * Package-private, so only code in the same package, such as the injector, can set it.
     */
    Context context;
    public ResourceProvider resources;
    public UserProfile preferences;

}
