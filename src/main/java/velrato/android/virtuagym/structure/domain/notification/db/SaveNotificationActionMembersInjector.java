/*
 * Sets the injected fields of a SaveNotificationAction. Fields of the InsertOperation superclass
 * are set first through a parent injector, then the mapper is set by asking the provider once per
 * injected instance. Objects of this class come only from create.
 */
package velrato.android.virtuagym.structure.domain.notification.db;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

public final class SaveNotificationActionMembersInjector implements dagger.MembersInjector<SaveNotificationAction> {
  private final dagger.MembersInjector<InsertOperation<Notification>> superInjector;
  private final javax.inject.Provider<NotificationMapper> mapperProvider;

  @Override
  public void injectMembers(SaveNotificationAction instance) {
    // Null targets fail here with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs before the subclass field, matching the order of construction.
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private SaveNotificationActionMembersInjector(
      dagger.MembersInjector<InsertOperation<Notification>> superInjector,
      javax.inject.Provider<NotificationMapper> mapperProvider) {
    // These asserts only run when Java assertions are enabled. With assertions off, a null
    // dependency surfaces later inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static dagger.MembersInjector<SaveNotificationAction> create(
      dagger.MembersInjector<InsertOperation<Notification>> superInjector,
      javax.inject.Provider<NotificationMapper> mapperProvider) {
    return new SaveNotificationActionMembersInjector(superInjector, mapperProvider);
  }
}
