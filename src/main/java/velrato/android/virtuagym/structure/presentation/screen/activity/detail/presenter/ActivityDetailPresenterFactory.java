/*
 * Supplies ActivityDetailPresenter instances. Each get() builds a new presenter, whose
 * subscriptions collection comes from its field initializer. It then runs the members injector to
 * fill loader, analytics and strengthWidget. view stays null until the activity assigns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailPresenterFactory implements Factory<ActivityDetailPresenter> {
  private final MembersInjector<ActivityDetailPresenter> membersInjector;
  
  @Override public final ActivityDetailPresenter get() {
    ActivityDetailPresenter instance = new ActivityDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDetailPresenterFactory(MembersInjector<ActivityDetailPresenter> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDetailPresenter> create(MembersInjector<ActivityDetailPresenter> membersInjector) {    return new ActivityDetailPresenterFactory(membersInjector);
  }
}
