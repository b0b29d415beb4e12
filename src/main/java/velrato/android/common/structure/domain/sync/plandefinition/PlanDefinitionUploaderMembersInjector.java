package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

/**
 * Sets the API repository and the two local stores on a PlanDefinitionUploader. Each provider is
 * asked once per injection.
 */
public final class PlanDefinitionUploaderMembersInjector
  implements MembersInjector<PlanDefinitionUploader>
{
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<TrainingPlanDb> planDefinitionDbProvider;
  private final Provider<PlanInstanceStore> activityDbProvider;

  @Override
  public final void injectMembers(PlanDefinitionUploader paramPlanDefinitionUploader)
  {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // called.
    if (paramPlanDefinitionUploader == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramPlanDefinitionUploader.planDefinitionApi = ((PlanDefinitionRepository)this.planDefinitionApiProvider.get());
    paramPlanDefinitionUploader.planDefinitionDb = ((TrainingPlanDb)this.planDefinitionDbProvider.get());
    paramPlanDefinitionUploader.activityDb = ((PlanInstanceStore)this.activityDbProvider.get());
  }

  private PlanDefinitionUploaderMembersInjector(Provider<PlanDefinitionRepository> paramProvider1, Provider<TrainingPlanDb> paramProvider2, Provider<PlanInstanceStore> paramProvider3)
  {
    // Asserts run only with assertions enabled; without them a null provider fails on the first
    // injectMembers call.
    assert (paramProvider1 != null);
    this.planDefinitionApiProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.planDefinitionDbProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.activityDbProvider = paramProvider3;
  }

  public static MembersInjector<PlanDefinitionUploader> create(Provider<PlanDefinitionRepository> paramProvider1, Provider<TrainingPlanDb> paramProvider2, Provider<PlanInstanceStore> paramProvider3)
  {
    return new PlanDefinitionUploaderMembersInjector(paramProvider1, paramProvider2, paramProvider3);
  }
}
