/*
 * Fills the repository field of an ActivityDetailHolder from a WorkoutLoader provider; the
 * holder's factory calls injectMembers right after construction, and
 * WorkoutDetailActivityActivity's onCreate later loads the workout through that field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityDetailHolderMembersInjector
    implements MembersInjector<ActivityDetailHolder> {
  private final Provider<WorkoutLoader> repositoryProvider;

  private ActivityDetailHolderMembersInjector(Provider<WorkoutLoader> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ActivityDetailHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only repository is injected; activityDetail is left for ActivityModelCapture to fill when a
    // load emits.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<ActivityDetailHolder> create(
      Provider<WorkoutLoader> repositoryProvider) {
    return new ActivityDetailHolderMembersInjector(repositoryProvider);
  }
}
