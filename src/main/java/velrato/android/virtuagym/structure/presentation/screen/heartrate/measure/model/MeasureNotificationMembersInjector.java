/*
 * Dagger members injector that fills a MeasureNotificationHolder from four providers and then
 * builds its notification builder. The builder gets the heart rate icon, is marked ongoing with a
 * zero timestamp and alert-once behavior, and opens HeartRateMeasureActivity when tapped. It also
 * uses maximum priority and the status category. Each injection calls every provider again and
 * makes a new builder.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;

public final class MeasureNotificationMembersInjector implements dagger.MembersInjector<MeasureNotificationHolder> {
  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  private final javax.inject.Provider<UserProfile> preferencesProvider;

  @Override
  public final void injectMembers(MeasureNotificationHolder instance) {
    // Fails with a descriptive message instead of a bare NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationManager = notificationManagerProvider.get();
    // context must be assigned before the builder is made, because both the builder and the intent
    // read instance.context.
    instance.context = contextProvider.get();
    instance.resources = resourcesProvider.get();
    instance.preferences = preferencesProvider.get();
    // setOngoing keeps the user from swiping the notification away, and setOnlyAlertOnce makes
    // later updates of the same notification silent.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(instance.context)
        .setSmallIcon(R.drawable.ic_heart_rate_icon)
        .setOngoing(true)
        .setWhen(0)
        .setOnlyAlertOnce(true);
    final Intent intent = new Intent(instance.context, HeartRateMeasureActivity.class);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching existing PendingIntent and
    // updates its extras instead of creating a second one.
    instance.builder = builder.setContentIntent(PendingIntent.getActivity(instance.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_STATUS);
  }

  private MeasureNotificationMembersInjector(javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<UserProfile> preferencesProvider) {
    // These asserts only check when JVM assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.MembersInjector<MeasureNotificationHolder> create(
      javax.inject.Provider<NotificationManager> notificationManagerProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<UserProfile> preferencesProvider) {
    return new MeasureNotificationMembersInjector(notificationManagerProvider, contextProvider, resourcesProvider, preferencesProvider);
  }
}
