package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

/**
 * Fills the two store fields of ClassifyPlanDefinitions: TrainingPlanDb goes into
 * usedPlanDefinitionStore and PlanQuery into dataStore.
 */
public final class PlanDefinitionSyncTaskMembersInjector
  implements MembersInjector<ClassifyPlanDefinitions>
{
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;
  private final Provider<PlanQuery> planDbProvider;

  @Override
  public final void injectMembers(ClassifyPlanDefinitions paramClassifyPlanDefinitions)
  {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // asked.
    if (paramClassifyPlanDefinitions == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramClassifyPlanDefinitions.usedPlanDefinitionStore = ((TrainingPlanDb)this.planDefinitionDbProvider.get());
    paramClassifyPlanDefinitions.dataStore = ((PlanQuery)this.planDbProvider.get());
  }

  private PlanDefinitionSyncTaskMembersInjector(Provider<TrainingPlanDb> paramProvider1, Provider<PlanQuery> paramProvider2)
  {
    // Asserts run only with assertions enabled; without them a null provider fails on the first
    // injectMembers call.
    assert (paramProvider1 != null);
    this.planDefinitionDbProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.planDbProvider = paramProvider2;
  }

  public static MembersInjector<ClassifyPlanDefinitions> create(Provider<TrainingPlanDb> paramProvider1, Provider<PlanQuery> paramProvider2)
  {
    return new PlanDefinitionSyncTaskMembersInjector(paramProvider1, paramProvider2);
  }
}
