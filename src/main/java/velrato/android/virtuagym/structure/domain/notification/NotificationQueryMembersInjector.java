/*
 * Fills the injected fields of a NotificationQuery. Fields of the DbBase superclass are set first
 * through a parent injector, then the mapper field is taken from a provider. Instances come only
 * from the static create method, since the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.notification;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

public final class NotificationQueryMembersInjector implements dagger.MembersInjector<NotificationQuery> {
  private final dagger.MembersInjector<DbBase> superInjector;
  private final javax.inject.Provider<NotificationMapper> mapperProvider;

  @Override
  public void injectMembers(NotificationQuery instance) {
    // A null target is rejected up front with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part is set up first, so the base fields are in place before the subclass
    // field is assigned.
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private NotificationQueryMembersInjector(dagger.MembersInjector<DbBase> superInjector,
      javax.inject.Provider<NotificationMapper> mapperProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static dagger.MembersInjector<NotificationQuery> create(dagger.MembersInjector<DbBase> superInjector,
      javax.inject.Provider<NotificationMapper> mapperProvider) {
    return new NotificationQueryMembersInjector(superInjector, mapperProvider);
  }
}
