/*
 * Fills the injected fields of an ActivityDefinitionPreloader. It first delegates to the
 * AssetPreloader injector for inherited members, then assigns the store and the mapper from their
 * providers. The factory calls injectMembers right after construction, and create is the only way
 * to obtain an instance.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class ActivityDefinitionPreloaderMembersInjector implements MembersInjector<ActivityDefinitionPreloader> {
  private final MembersInjector<AssetPreloader> membersInjector;
  private final Provider<ActivityDefinitionProvider> databaseProvider;
  private final Provider<ActivityDefinitionMapper> modelProvider;

  @Override
  public final void injectMembers(ActivityDefinitionPreloader instance) {
    // A null target is rejected before the parent injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, following the class hierarchy.
    membersInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    // ActivityPreloadAction.call maps the parsed models with the mapper assigned here, so it is
    // null until this line has run.
    instance.activityDefinitionModel = modelProvider.get();
  }

  private ActivityDefinitionPreloaderMembersInjector(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<ActivityDefinitionProvider> databaseProvider,
      Provider<ActivityDefinitionMapper> modelProvider) {  
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ActivityDefinitionPreloader> create(
      MembersInjector<AssetPreloader> membersInjector,
      Provider<ActivityDefinitionProvider> databaseProvider,
      Provider<ActivityDefinitionMapper> modelProvider) {
    return new ActivityDefinitionPreloaderMembersInjector(membersInjector, databaseProvider, modelProvider);
  }
}
