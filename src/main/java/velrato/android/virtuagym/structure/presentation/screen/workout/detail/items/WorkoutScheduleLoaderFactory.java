/*
 * Injects all six dependency fields of a WorkoutScheduleLoader. create takes one provider per
 * field and returns the injector, and each injectMembers call asks every provider once and assigns
 * the results. The PlanEditor provider fills workoutRepository, which the loader's action uses to
 * read the source plan and build the copy.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;

public final class WorkoutScheduleLoaderFactory implements MembersInjector<WorkoutScheduleLoader> {

  private final Provider<PlanQuery> workoutDaoProvider;

  /**
   * Supplies the PlanEditor assigned to workoutRepository.
   */
  private final Provider<PlanEditor> workoutProvider;

  private final Provider<TrainingPlanDb> scheduleDaoProvider;

  private final Provider<ActivityInstanceReader> exerciseDaoProvider;

  private final Provider<ActivityInstanceFactory> workoutFactoryProvider;

  private final Provider<ActivityInstanceRepository> settingsStoreProvider;

  /**
   * Each provider has a distinct type, so passing them in the wrong order does not compile.
   */
  private WorkoutScheduleLoaderFactory(Provider<PlanQuery> workoutDaoProvider, Provider<PlanEditor> workoutProvider, Provider<TrainingPlanDb> scheduleDaoProvider, Provider<ActivityInstanceReader> exerciseDaoProvider, Provider<ActivityInstanceFactory> workoutFactoryProvider, Provider<ActivityInstanceRepository> settingsStoreProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, when
    // injectMembers calls get on it.
    assert workoutDaoProvider != null;
    this.workoutDaoProvider = workoutDaoProvider;
    assert workoutProvider != null;
    this.workoutProvider = workoutProvider;
    assert scheduleDaoProvider != null;
    this.scheduleDaoProvider = scheduleDaoProvider;
    assert exerciseDaoProvider != null;
    this.exerciseDaoProvider = exerciseDaoProvider;
    assert workoutFactoryProvider != null;
    this.workoutFactoryProvider = workoutFactoryProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public final void injectMembers(WorkoutScheduleLoader instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether loaders share instances depends on the
    // providers' bindings.
    instance.workoutDao = workoutDaoProvider.get();
    instance.workoutRepository = workoutProvider.get();
    instance.scheduleDao = scheduleDaoProvider.get();
    instance.exerciseDao = exerciseDaoProvider.get();
    instance.workoutFactory = workoutFactoryProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
  }

  /**
   * Takes the same six providers in the same order as the constructor, and is the only way to
   * build this injector because the constructor is private.
   */
  public static MembersInjector<WorkoutScheduleLoader> create(Provider<PlanQuery> workoutDaoProvider, Provider<PlanEditor> workoutProvider, Provider<TrainingPlanDb> scheduleDaoProvider, Provider<ActivityInstanceReader> exerciseDaoProvider, Provider<ActivityInstanceFactory> workoutFactoryProvider, Provider<ActivityInstanceRepository> settingsStoreProvider) {  
    return new WorkoutScheduleLoaderFactory(workoutDaoProvider, workoutProvider, scheduleDaoProvider, exerciseDaoProvider, workoutFactoryProvider, settingsStoreProvider);
  }
}
