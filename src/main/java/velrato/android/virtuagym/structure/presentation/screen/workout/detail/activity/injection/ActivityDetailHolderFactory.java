/*
 * Builds ActivityDetailHolder objects for Dagger: get calls the no-argument constructor and then
 * runs the members injector, so each holder comes out with its loader set and activityDetail still
 * null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailHolderFactory implements Factory<ActivityDetailHolder> {
  private final MembersInjector<ActivityDetailHolder> membersInjector;

  private ActivityDetailHolderFactory(MembersInjector<ActivityDetailHolder> membersInjector) {
    // The assert only checks when assertions are enabled; otherwise a null injector shows up later
    // as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDetailHolder get() {
    ActivityDetailHolder instance = new ActivityDetailHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDetailHolder> create(
      MembersInjector<ActivityDetailHolder> membersInjector) {
    return new ActivityDetailHolderFactory(membersInjector);
  }
}
