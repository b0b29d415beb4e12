/*
 * Builds NotificationQuery objects for dependency injection. Each get call constructs a fresh
 * instance and passes it through the members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.notification;

public final class NotificationQueryFactory implements dagger.internal.Factory<NotificationQuery> {
  private final dagger.MembersInjector<NotificationQuery> membersInjector;

  @Override
  public NotificationQuery get() {
    NotificationQuery instance = new NotificationQuery();
    // Injection has to happen before the query is handed out, because loadNotificationsByQuery
    // maps rows through the injected mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationQueryFactory(dagger.MembersInjector<NotificationQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<NotificationQuery> create(
      dagger.MembersInjector<NotificationQuery> membersInjector) {
    return new NotificationQueryFactory(membersInjector);
  }
}
