/*
 * Dagger members injector that fills ActivityQuery's activity and database fields from their
 * providers, and ActivityQueryFactory runs it on each new instance. create builds it, and the
 * constructor asserts that both providers are non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityQueryInjector implements MembersInjector<ActivityQuery> {
  private final Provider<WorkoutLoader> activityProvider;
  private final Provider<ActivityInstanceRepository> databaseProvider;

  private ActivityQueryInjector(Provider<WorkoutLoader> activityProvider,
      Provider<ActivityInstanceRepository> databaseProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final void injectMembers(ActivityQuery instance) {
    // Fails at once on a null target with a clear message, instead of a bare field-write error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // startTimeMillis is not injected, so it stays 0 until something else sets it.
    instance.activity = activityProvider.get();
    instance.database = databaseProvider.get();
  }

  public static MembersInjector<ActivityQuery> create(Provider<WorkoutLoader> activityProvider, Provider<ActivityInstanceRepository> databaseProvider) {
    return new ActivityQueryInjector(activityProvider, databaseProvider);
  }
}
