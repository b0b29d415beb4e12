/*
 * Sets the two fields that DownloadPlatformPlanDefinitions reads when subscribed: the plan
 * definition repository and the ClassifyPlanDefinitions instance. There is no superclass injector
 * here, because the target implements Single.OnSubscribe directly.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;

import javax.inject.Provider;

public final class DownloadPlatformPlanDefinitionsMembersInjector implements MembersInjector<DownloadPlatformPlanDefinitions> {
  private final Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;
  private final Provider<ClassifyPlanDefinitions> classifierProvider;

  @Override
  public void injectMembers(DownloadPlatformPlanDefinitions instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionApi = planDefinitionRepositoryProvider.get();
    instance.classifier = classifierProvider.get();
  }

  private DownloadPlatformPlanDefinitionsMembersInjector(
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider,
      Provider<ClassifyPlanDefinitions> classifierProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
    assert classifierProvider != null;
    this.classifierProvider = classifierProvider;
  }

  public static MembersInjector<DownloadPlatformPlanDefinitions> create(
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider,
      Provider<ClassifyPlanDefinitions> classifierProvider) {
    return new DownloadPlatformPlanDefinitionsMembersInjector(planDefinitionRepositoryProvider, classifierProvider);
  }
}
