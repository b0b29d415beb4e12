/*
 * Builds presenters for the dependency graph. get() calls the no-argument constructor and then
 * passes the new instance to the stored members injector before returning it, so callers receive
 * it with its injected fields set. The constructor is private, so instances come only from
 * create().
 */
package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ActivityStatisticsTotalPresenter_Factory implements Factory<ActivityStatisticsTotalPresenter> {
  private final MembersInjector<ActivityStatisticsTotalPresenter> membersInjector;

  @Override
  public ActivityStatisticsTotalPresenter get() {
    ActivityStatisticsTotalPresenter instance = new ActivityStatisticsTotalPresenter();
    // Until this returns, distanceUnit and milesConverter are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityStatisticsTotalPresenter_Factory(
      MembersInjector<ActivityStatisticsTotalPresenter> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null is stored and the first
    // get() throws a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityStatisticsTotalPresenter> create(
      MembersInjector<ActivityStatisticsTotalPresenter> membersInjector) {
    return new ActivityStatisticsTotalPresenter_Factory(membersInjector);
  }
}
