/*
 * Dagger factory that produces a new NotificationListUseCase on each get call, injecting its
 * fields through the supplied members injector before handing it out.
 */
package velrato.android.virtuagym.structure.domain.api.notification.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationListUseCaseFactory implements Factory<NotificationListUseCase> {
  private final MembersInjector<NotificationListUseCase> membersInjector;

  @Override
  public NotificationListUseCase get() {
    NotificationListUseCase instance = new NotificationListUseCase();
    // Without this step, responseSource and mapper stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationListUseCaseFactory(
      MembersInjector<NotificationListUseCase> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NotificationListUseCase> create(
      MembersInjector<NotificationListUseCase> membersInjector) {
    return new NotificationListUseCaseFactory(membersInjector);
  }
}
