/*
 * Fills the repository and classifier fields of a ClubPlanDefinitionSyncAction from two providers
 * captured when the injector is created. create wraps the private constructor, and injectMembers
 * checks the target before taking one value from each provider.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.plandefinition.ClassifyPlanDefinitions;

public final class ClubPlanDefinitionSyncActionMembersInjector implements dagger.MembersInjector<ClubPlanDefinitionSyncAction> {
  private final javax.inject.Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final javax.inject.Provider<ClassifyPlanDefinitions> planSyncTaskProvider;
  
  @Override
  public final void injectMembers(ClubPlanDefinitionSyncAction instance) {
    // The null check comes before the providers, so a bad call throws without any get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on each injection, so the bindings decide whether actions
    // share the repository or the classifier.
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.planSyncTask = planSyncTaskProvider.get();
  }
  
  private ClubPlanDefinitionSyncActionMembersInjector(
      javax.inject.Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      javax.inject.Provider<ClassifyPlanDefinitions> planSyncTaskProvider) {  
    // These asserts apply only when assertions are enabled.
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert planSyncTaskProvider != null;
    this.planSyncTaskProvider = planSyncTaskProvider;
  }
  
  public static dagger.MembersInjector<ClubPlanDefinitionSyncAction> create(
      javax.inject.Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      javax.inject.Provider<ClassifyPlanDefinitions> planSyncTaskProvider) {  
    return new ClubPlanDefinitionSyncActionMembersInjector(planDefinitionApiProvider, planSyncTaskProvider);
  }
}
