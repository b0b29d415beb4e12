package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

/**
 * Sets the plan query, API repository and plan store on DeletedPlanDefinitionSync. planDb and
 * planDefinitionApi must be set before call runs, because call and its batcher read them.
 */
public final class DeletedPlanDefinitionSyncMembersInjector
  implements MembersInjector<DeletedPlanDefinitionSync>
{
  private final Provider<PlanQuery> planDbProvider;
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;

  @Override
  public final void injectMembers(DeletedPlanDefinitionSync paramDeletedPlanDefinitionSync)
  {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // asked.
    if (paramDeletedPlanDefinitionSync == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramDeletedPlanDefinitionSync.planDb = ((PlanQuery)this.planDbProvider.get());
    paramDeletedPlanDefinitionSync.planDefinitionApi = ((PlanDefinitionRepository)this.planDefinitionApiProvider.get());
    paramDeletedPlanDefinitionSync.planDefinitionDb = ((TrainingPlanDb)this.planDefinitionDbProvider.get());
  }

  private DeletedPlanDefinitionSyncMembersInjector(Provider<PlanQuery> paramProvider1, Provider<PlanDefinitionRepository> paramProvider2, Provider<TrainingPlanDb> paramProvider3)
  {
    // Asserts run only with assertions enabled; without them a null provider fails on the first
    // injectMembers call.
    assert (paramProvider1 != null);
    this.planDbProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.planDefinitionApiProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.planDefinitionDbProvider = paramProvider3;
  }

  public static MembersInjector<DeletedPlanDefinitionSync> create(Provider<PlanQuery> paramProvider1, Provider<PlanDefinitionRepository> paramProvider2, Provider<TrainingPlanDb> paramProvider3)
  {
    return new DeletedPlanDefinitionSyncMembersInjector(paramProvider1, paramProvider2, paramProvider3);
  }
}
