/*
 * Fills the injectable fields of a TrainingPlanDb. A delegated members injector first sets the
 * inherited SqlHelpers fields, then four providers supply the database, two mappers and the
 * activity instance repository. All five collaborators are given once to the static create method,
 * and each injectMembers call asks every provider again for its value.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.MembersInjector;
import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import javax.inject.Provider;

public final class TrainingPlanDbMembersInjector implements MembersInjector<TrainingPlanDb> {
  private final MembersInjector<SqlHelpers> membersInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<PlanDefinitionMapper> planMapperProvider;
  private final Provider<ActivityMapper> activityInstanceMapperProvider;
  private final Provider<ActivityInstanceRepository> activityInstanceDatabaseProvider;

  @Override
  public final void injectMembers(TrainingPlanDb instance) {
    // A null instance is refused with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Inherited fields go first, so the assignments below run on an instance whose base part is
    // already injected.
    membersInjector.injectMembers(instance);
    // The SQLiteDatabase comes from the graph; whether instances share it depends on how that
    // provider is scoped.
    instance.database = databaseProvider.get();
    instance.planMapper = planMapperProvider.get();
    instance.activityInstanceMapper = activityInstanceMapperProvider.get();
    instance.activityInstanceDatabase = activityInstanceDatabaseProvider.get();
  }

  private TrainingPlanDbMembersInjector(MembersInjector<SqlHelpers> membersInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> planMapperProvider, Provider<ActivityMapper> activityInstanceMapperProvider, Provider<ActivityInstanceRepository> activityInstanceDatabaseProvider) {  
    // Each argument is checked by an assert, which runs only with assertions enabled; with them
    // off, a null provider fails on first use instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
    assert activityInstanceMapperProvider != null;
    this.activityInstanceMapperProvider = activityInstanceMapperProvider;
    assert activityInstanceDatabaseProvider != null;
    this.activityInstanceDatabaseProvider = activityInstanceDatabaseProvider;
  }

  public static MembersInjector<TrainingPlanDb> create(MembersInjector<SqlHelpers> membersInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> planMapperProvider, Provider<ActivityMapper> activityInstanceMapperProvider, Provider<ActivityInstanceRepository> activityInstanceDatabaseProvider) {
    return new TrainingPlanDbMembersInjector(membersInjector, databaseProvider, planMapperProvider, activityInstanceMapperProvider, activityInstanceDatabaseProvider);
  }
}
