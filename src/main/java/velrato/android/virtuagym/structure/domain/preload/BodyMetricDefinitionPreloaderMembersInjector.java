/*
 * Fills the injected fields of a BodyMetricDefinitionPreloader. It first lets the AssetPreloader
 * injector handle inherited members, then assigns the storage and the mapper from their providers.
 * The factory calls injectMembers right after construction, and instances come only from create.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionPreloaderMembersInjector implements MembersInjector<BodyMetricDefinitionPreloader> {
  private final MembersInjector<AssetPreloader> membersInjector;
  private final Provider<BodyMetricDefinitionStorage> databaseProvider;
  private final Provider<BodyMetricDefinitionMapper> modelProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionPreloader instance) {
    // A null target fails before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members first, then the subclass fields.
    membersInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    // BodyMetricPreloadAction.call maps parsed models with this mapper.
    instance.bodyMetricDefinitionModel = modelProvider.get();
  }

  private BodyMetricDefinitionPreloaderMembersInjector(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricDefinitionMapper> modelProvider) {  
    // These asserts have an effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BodyMetricDefinitionPreloader> create(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricDefinitionMapper> modelProvider) {
    return new BodyMetricDefinitionPreloaderMembersInjector(membersInjector, databaseProvider, modelProvider);
  }
}
