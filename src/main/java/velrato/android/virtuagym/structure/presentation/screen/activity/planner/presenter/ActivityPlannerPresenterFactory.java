/*
 * Creates ActivityPlannerPresenter objects for Dagger: each get() constructs a new presenter and
 * runs the stored members injector on it before returning, so repositories, tracker and
 * strengthWidget are set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPlannerPresenterFactory
    implements Factory<ActivityPlannerPresenter> {
  private final MembersInjector<ActivityPlannerPresenter> membersInjector;

  @Override
  public ActivityPlannerPresenter get() {
    ActivityPlannerPresenter instance = new ActivityPlannerPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityPlannerPresenterFactory(
      MembersInjector<ActivityPlannerPresenter> membersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityPlannerPresenter> create(
      MembersInjector<ActivityPlannerPresenter> membersInjector) {
    return new ActivityPlannerPresenterFactory(membersInjector);
  }
}
