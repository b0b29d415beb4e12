/*
 * Creates ActivityPagePresenter instances for Dagger. The no-argument constructor runs first, so
 * the subscriptions container exists before injection; the members injector then sets loader,
 * navigator and analyticsLogger. A new presenter is made on each get() call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPagePresenterFactory implements Factory<ActivityPagePresenter> {
  private final MembersInjector<ActivityPagePresenter> membersInjector;

  @Override
  public ActivityPagePresenter get() {
    // Constructed empty and then injected; loader, navigator and analyticsLogger stay null if
    // injectMembers is skipped.
    ActivityPagePresenter instance = new ActivityPagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityPagePresenter> create(
      MembersInjector<ActivityPagePresenter> membersInjector) {
    return new ActivityPagePresenterFactory(membersInjector);
  }

  private ActivityPagePresenterFactory(MembersInjector<ActivityPagePresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
