/*
 * Supplies NotificationCenterPresenter instances. Each get constructs a new presenter and fills
 * its injected fields through the members injector, so no two callers of this factory share one.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationCenterPresenterFactory
    implements Factory<NotificationCenterPresenter> {
  private final MembersInjector<NotificationCenterPresenter> membersInjector;

  public NotificationCenterPresenter get() {
    NotificationCenterPresenter presenter = new NotificationCenterPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private NotificationCenterPresenterFactory(
      MembersInjector<NotificationCenterPresenter> membersInjector) {
    // Enforced only when assertions are enabled; a null injector would otherwise fail on the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NotificationCenterPresenter> create(
      MembersInjector<NotificationCenterPresenter> membersInjector) {
    return new NotificationCenterPresenterFactory(membersInjector);
  }
}
