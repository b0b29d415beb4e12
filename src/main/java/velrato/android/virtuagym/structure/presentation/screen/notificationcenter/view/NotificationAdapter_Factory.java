/*
 * Builds NotificationAdapter instances for Dagger. get() creates a new adapter on each call and
 * runs the members injector on it before returning it. The constructor is private, so create is
 * the entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  private final MembersInjector<NotificationAdapter> membersInjector;

  @Override
  public final NotificationAdapter get() {
    NotificationAdapter instance = new NotificationAdapter();  
    membersInjector.injectMembers(instance);

    return instance;  
  }

  private NotificationAdapter_Factory(MembersInjector<NotificationAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NotificationAdapter> create(MembersInjector<NotificationAdapter> membersInjector) {  
      return new NotificationAdapter_Factory(membersInjector);
  }
}
