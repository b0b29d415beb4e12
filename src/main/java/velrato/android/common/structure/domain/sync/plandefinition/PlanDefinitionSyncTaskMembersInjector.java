/*
 * Members injector for ClassifyPlanDefinitions. On each call it reads a TrainingPlanDb and a
 * PlanQuery from its providers and assigns them to usedPlanDefinitionStore and dataStore. An
 * injector of this type is what ClassifyPlanDefinitionsProvider takes.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

public final class PlanDefinitionSyncTaskMembersInjector
  implements MembersInjector<ClassifyPlanDefinitions>
{
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;
  private final Provider<PlanQuery> planDbProvider;

  @Override
  public final void injectMembers(ClassifyPlanDefinitions instance)
  {
    // A null target is rejected before any provider is queried.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // planDefinitionDbProvider feeds usedPlanDefinitionStore and planDbProvider feeds dataStore;
    // keep this pairing when adding fields.
    instance.usedPlanDefinitionStore = this.planDefinitionDbProvider.get();
    instance.dataStore = this.planDbProvider.get();
  }

  private PlanDefinitionSyncTaskMembersInjector(Provider<TrainingPlanDb> planDefinitionDbProvider, Provider<PlanQuery> planDbProvider)
  {
    assert (planDefinitionDbProvider != null);
    this.planDefinitionDbProvider = planDefinitionDbProvider;
    assert (planDbProvider != null);
    this.planDbProvider = planDbProvider;
  }

  public static MembersInjector<ClassifyPlanDefinitions> create(Provider<TrainingPlanDb> planDefinitionDbProvider, Provider<PlanQuery> planDbProvider)
  {
    return new PlanDefinitionSyncTaskMembersInjector(planDefinitionDbProvider, planDbProvider);
  }
}
