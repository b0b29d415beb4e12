/*
 * Sets the repository and the ClassifyPlanDefinitions that DownloadUserPlanDefinitions reads when
 * subscribed. There is no superclass injector here, because the target implements
 * Single.OnSubscribe directly.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;

import javax.inject.Provider;

public final class DownloadUserPlanDefinitionsMembersInjector implements MembersInjector<DownloadUserPlanDefinitions> {
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<ClassifyPlanDefinitions> classifierProvider;

  @Override
  public void injectMembers(DownloadUserPlanDefinitions instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.classifier = classifierProvider.get();
  }

  private DownloadUserPlanDefinitionsMembersInjector(
      Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      Provider<ClassifyPlanDefinitions> classifierProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert classifierProvider != null;
    this.classifierProvider = classifierProvider;
  }

  public static MembersInjector<DownloadUserPlanDefinitions> create(
      Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      Provider<ClassifyPlanDefinitions> classifierProvider) {
    return new DownloadUserPlanDefinitionsMembersInjector(planDefinitionApiProvider, classifierProvider);
  }
}
