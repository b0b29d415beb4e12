package velrato.android.virtuagym.structure.domain.notification;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

public final class NotificationQueryMembersInjector implements a.a_2<NotificationQuery> {
  private final a.a_2<DbBase> superInjector;
  private final javax.a.a_2<NotificationMapper> mapperProvider;

  @Override
  public void injectMembers(NotificationQuery instance) {
    // Fails early with a clear message instead of inside superInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DbBase members are injected before mapper; mapper comes from a fresh provider call on each
    // injection.
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private NotificationQueryMembersInjector(a.a_2<DbBase> superInjector,
      javax.a.a_2<NotificationMapper> mapperProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static a.a_2<NotificationQuery> create(a.a_2<DbBase> superInjector,
      javax.a.a_2<NotificationMapper> mapperProvider) {
    return new NotificationQueryMembersInjector(superInjector, mapperProvider);
  }
}
