/*
 * Dagger members injector for DeletedPlanDefinitionSync. It keeps one Provider for each injectable
 * field, and injectMembers pulls a value from each provider and writes it into the matching
 * package-private field. Instances come only from create. DeletedPlanDefinitionSyncProvider runs
 * an injector of this type on each object it builds.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

public final class DeletedPlanDefinitionSyncMembersInjector
  implements MembersInjector<DeletedPlanDefinitionSync>
{
  private final Provider<PlanQuery> planDbProvider;
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;

  @Override
  public final void injectMembers(DeletedPlanDefinitionSync instance)
  {
    // A null target fails at once with an explicit message instead of at the first field write.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each provider is queried on every injection. Whether the same object comes back each time
    // depends on how the provider is scoped.
    instance.planDb = this.planDbProvider.get();
    instance.planDefinitionApi = this.planDefinitionApiProvider.get();
    instance.planDefinitionDb = this.planDefinitionDbProvider.get();
  }

  private DeletedPlanDefinitionSyncMembersInjector(Provider<PlanQuery> planDbProvider, Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<TrainingPlanDb> planDefinitionDbProvider)
  {
    // Each provider is asserted non-null only when assertions are enabled; the final fields cannot
    // change after construction.
    assert (planDbProvider != null);
    this.planDbProvider = planDbProvider;
    assert (planDefinitionApiProvider != null);
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert (planDefinitionDbProvider != null);
    this.planDefinitionDbProvider = planDefinitionDbProvider;
  }

  /**
   * The private constructor makes this the only entry point.
   */
  public static MembersInjector<DeletedPlanDefinitionSync> create(Provider<PlanQuery> planDbProvider, Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<TrainingPlanDb> planDefinitionDbProvider)
  {
    return new DeletedPlanDefinitionSyncMembersInjector(planDbProvider, planDefinitionApiProvider, planDefinitionDbProvider);
  }
}
