package velrato.android.virtuagym.structure.domain.notification;

/**
 * Each get() builds a new NotificationQuery and injects it before returning; nothing is cached.
 */
public final class NotificationQueryFactory implements a.a.a_2<NotificationQuery> {
  private final a.a_2<NotificationQuery> membersInjector;

  @Override
  public NotificationQuery get() {
    NotificationQuery instance = new NotificationQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationQueryFactory(a.a_2<NotificationQuery> membersInjector) {
    // Checked only with assertions enabled (-ea); otherwise a null injector fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<NotificationQuery> create(
      a.a_2<NotificationQuery> membersInjector) {
    return new NotificationQueryFactory(membersInjector);
  }
}
