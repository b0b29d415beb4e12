/*
 * Fills the three dependency fields of a PlayerPageLoader from Dagger providers. Each
 * injectMembers call asks every provider for a value, so whether loaders share these objects
 * depends on what the providers return. A null target is rejected with a NullPointerException
 * before any field is written.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.RepsRecalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerPageLoaderMembersInjector
  implements MembersInjector
{
  private final Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;
  private final Provider<RepsRecalculator> repsRecalculatorProvider;
  private final Provider<WorkoutLoader> workoutLoaderProvider;

  @Override
  public final void injectMembers(Object object)
  {
    PlayerPageLoader playerPageLoader = (PlayerPageLoader)object;
    if (playerPageLoader == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // workoutLoader must be set before loadWorkout is subscribed, and repsRecalculator must be set
    // before any rep recalculation runs.
    playerPageLoader.workoutLoader = this.workoutLoaderProvider.get();
    playerPageLoader.activityInstanceRepository = this.activityInstanceRepositoryProvider.get();
    playerPageLoader.repsRecalculator = this.repsRecalculatorProvider.get();
  }

  /**
   * The arguments come in the order workoutLoader, repository, recalculator, which differs from
   * the field declaration order; create forwards them in this same order.
   */
  private PlayerPageLoaderMembersInjector(Provider<WorkoutLoader> workoutLoaderProvider, Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider, Provider<RepsRecalculator> repsRecalculatorProvider)
  {
    // These checks run only when Java assertions are enabled.
    assert (workoutLoaderProvider != null);
    this.workoutLoaderProvider = workoutLoaderProvider;
    assert (activityInstanceRepositoryProvider != null);
    this.activityInstanceRepositoryProvider = activityInstanceRepositoryProvider;
    assert (repsRecalculatorProvider != null);
    this.repsRecalculatorProvider = repsRecalculatorProvider;
  }

  public static MembersInjector<PlayerPageLoader> create(Provider<WorkoutLoader> workoutLoaderProvider, Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider, Provider<RepsRecalculator> repsRecalculatorProvider)
  {
    return new PlayerPageLoaderMembersInjector(workoutLoaderProvider, activityInstanceRepositoryProvider, repsRecalculatorProvider);
  }
}
