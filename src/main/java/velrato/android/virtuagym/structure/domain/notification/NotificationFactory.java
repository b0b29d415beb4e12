package velrato.android.virtuagym.structure.domain.notification;

/**
 * Enum singleton, but each get() returns a new NotificationActions, whose methods are all static.
 */
public enum NotificationFactory implements a.a.a_2<NotificationActions> {
 INSTANCE;

  public static a.a.a_2<NotificationActions> create() {
    return INSTANCE;
  }

  @Override public NotificationActions get() {
    return new NotificationActions();
  }
}
