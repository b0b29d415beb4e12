/*
 * Builds ActivityDetailPresenter objects for Dagger by calling the no-argument constructor and
 * then the members injector, so the presenter's holder and tracker are set before anything
 * receives it; its view field is not injected here and is assigned later by the activity's
 * onCreate.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailPresenterFactory implements Factory<ActivityDetailPresenter> {
  private final MembersInjector<ActivityDetailPresenter> membersInjector;

  private ActivityDetailPresenterFactory(
      MembersInjector<ActivityDetailPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDetailPresenter get() {
    ActivityDetailPresenter instance = new ActivityDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDetailPresenter> create(
      MembersInjector<ActivityDetailPresenter> membersInjector) {
    return new ActivityDetailPresenterFactory(membersInjector);
  }
}
