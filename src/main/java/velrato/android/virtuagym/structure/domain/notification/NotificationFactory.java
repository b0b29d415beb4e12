/*
 * Supplies NotificationActions to dependency injection through one enum instance, building a new
 * NotificationActions on every get call.
 */
package velrato.android.virtuagym.structure.domain.notification;

public enum NotificationFactory implements dagger.internal.Factory<NotificationActions> {
 INSTANCE;

  public static dagger.internal.Factory<NotificationActions> create() {
    return INSTANCE;
  }

  @Override public NotificationActions get() {
    return new NotificationActions();
  }
}
