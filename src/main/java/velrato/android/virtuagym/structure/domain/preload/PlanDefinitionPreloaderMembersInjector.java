/*
 * Fills the injected fields of a PlanDefinitionPreloader. It first delegates to the AssetPreloader
 * injector, then assigns the plan database and the mapper from their providers. It is built only
 * through create, and the factory calls it right after construction.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionPreloaderMembersInjector implements MembersInjector<PlanDefinitionPreloader> {
  private final MembersInjector<AssetPreloader> membersInjector;
  private final Provider<TrainingPlanDb> databaseProvider;
  private final Provider<PlanDefinitionMapper> modelProvider;

  @Override
  public final void injectMembers(PlanDefinitionPreloader instance) {
    // A null target fails before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's members are set before the subclass's own fields.
    membersInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    // PlanPreloadAction.call maps with this mapper.
    instance.planDefinitionModel = modelProvider.get();
  }

  private PlanDefinitionPreloaderMembersInjector(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<TrainingPlanDb> databaseProvider,
      Provider<PlanDefinitionMapper> modelProvider) {  
    // Active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PlanDefinitionPreloader> create(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<TrainingPlanDb> databaseProvider,
      Provider<PlanDefinitionMapper> modelProvider) {
    return new PlanDefinitionPreloaderMembersInjector(membersInjector, databaseProvider, modelProvider);
  }
}
