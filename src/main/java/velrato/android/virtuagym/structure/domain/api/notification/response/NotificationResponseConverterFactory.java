/*
 * Dagger factory that builds a new NotificationResponseConverter on each get call and runs the
 * members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.notification.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationResponseConverterFactory implements Factory<NotificationResponseConverter> {
  private final MembersInjector<NotificationResponseConverter> membersInjector;

  @Override
  public NotificationResponseConverter get() {
    NotificationResponseConverter instance = new NotificationResponseConverter();
    // Injection happens right after construction, so get never returns an instance whose injected
    // fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationResponseConverterFactory(
      MembersInjector<NotificationResponseConverter> membersInjector) {
    // The assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NotificationResponseConverter> create(
      MembersInjector<NotificationResponseConverter> membersInjector) {
    return new NotificationResponseConverterFactory(membersInjector);
  }
}
