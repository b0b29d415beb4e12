/*
 * Fills the three package-private fields of DownloadUsedPlanDefinitions from Dagger providers: the
 * repository it downloads from, the PlanQuery used for lookups by serverId, and a TrainingPlanDb.
 * There is no superclass injector, because the target implements Single.OnSubscribe directly.
 * Instances are made only through create.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;

import javax.inject.Provider;

public final class DownloadUsedPlanDefinitionsMembersInjector implements MembersInjector<DownloadUsedPlanDefinitions> {
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<PlanQuery> dataStoreProvider;
  private final Provider<TrainingPlanDb> usedPlanDefinitionStoreProvider;

  @Override
  public void injectMembers(DownloadUsedPlanDefinitions instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every call, so instances share a dependency only if its
    // provider is scoped.
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.usedPlanDefinitionStore = usedPlanDefinitionStoreProvider.get();
  }

  private DownloadUsedPlanDefinitionsMembersInjector(
      Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      Provider<PlanQuery> dataStoreProvider,
      Provider<TrainingPlanDb> usedPlanDefinitionStoreProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert usedPlanDefinitionStoreProvider != null;
    this.usedPlanDefinitionStoreProvider = usedPlanDefinitionStoreProvider;
  }

  public static MembersInjector<DownloadUsedPlanDefinitions> create(
      Provider<PlanDefinitionRepository> planDefinitionApiProvider,
      Provider<PlanQuery> dataStoreProvider,
      Provider<TrainingPlanDb> usedPlanDefinitionStoreProvider) {
    return new DownloadUsedPlanDefinitionsMembersInjector(planDefinitionApiProvider, dataStoreProvider, usedPlanDefinitionStoreProvider);
  }
}
