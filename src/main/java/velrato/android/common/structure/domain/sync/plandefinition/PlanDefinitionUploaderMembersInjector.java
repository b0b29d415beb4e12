/*
 * Dagger members injector for PlanDefinitionUploader. It holds one Provider for each of the three
 * fields and, on injectMembers, assigns planDefinitionApi, planDefinitionDb and planInstanceStore
 * from them. Instances come only through create. Because the fields are package-private, this
 * injector lives in the same package as PlanDefinitionUploader. Subclasses such as
 * DirtyPlanDefinitionUploader rely on these same fields being set.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

public final class PlanDefinitionUploaderMembersInjector
  implements MembersInjector<PlanDefinitionUploader>
{
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;
  private final Provider<PlanInstanceStore> planInstanceStoreProvider;

  @Override
  public final void injectMembers(PlanDefinitionUploader instance)
  {
    // A null target fails fast with a clear message instead of at the first assignment.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each provider is queried on every injection, so the scope of its binding decides whether
    // objects are shared between uploaders.
    instance.planDefinitionApi = this.planDefinitionApiProvider.get();
    instance.planDefinitionDb = this.planDefinitionDbProvider.get();
    instance.planInstanceStore = this.planInstanceStoreProvider.get();
  }

  private PlanDefinitionUploaderMembersInjector(Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<TrainingPlanDb> planDefinitionDbProvider, Provider<PlanInstanceStore> planInstanceStoreProvider)
  {
    // Null checks here run only with assertions enabled; once set, the final provider fields
    // cannot change.
    assert (planDefinitionApiProvider != null);
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert (planDefinitionDbProvider != null);
    this.planDefinitionDbProvider = planDefinitionDbProvider;
    assert (planInstanceStoreProvider != null);
    this.planInstanceStoreProvider = planInstanceStoreProvider;
  }

  public static MembersInjector<PlanDefinitionUploader> create(Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<TrainingPlanDb> planDefinitionDbProvider, Provider<PlanInstanceStore> planInstanceStoreProvider)
  {
    return new PlanDefinitionUploaderMembersInjector(planDefinitionApiProvider, planDefinitionDbProvider, planInstanceStoreProvider);
  }
}
