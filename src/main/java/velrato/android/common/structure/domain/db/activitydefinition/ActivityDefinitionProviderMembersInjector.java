/*
 * Fills the injected fields of an ActivityDefinitionProvider in two steps: the DbBase injector
 * sets the inherited fields first, then the provider's own mapper is set from a Provider. A mapper
 * is requested from the Provider on every injection, so whether providers share one mapper depends
 * on how that Provider is bound.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionProviderMembersInjector implements MembersInjector<ActivityDefinitionProvider> {
  private final MembersInjector<DbBase> providerInjector;
  private final Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  @Override
  public final void injectMembers(ActivityDefinitionProvider instance) {
    // A null target is rejected before any delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set first, so the DbBase state is in place before the subclass
    // field is assigned.
    providerInjector.injectMembers(instance);
    instance.activityDefinitionMapper = activityDefinitionMapperProvider.get();
  }

  private ActivityDefinitionProviderMembersInjector(MembersInjector<DbBase> providerInjector,
      Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
    assert providerInjector != null;
    this.providerInjector = providerInjector;
    assert activityDefinitionMapperProvider != null;
    this.activityDefinitionMapperProvider = activityDefinitionMapperProvider;
  }

  public static MembersInjector<ActivityDefinitionProvider> create(MembersInjector<DbBase> providerInjector,
      Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
    return new ActivityDefinitionProviderMembersInjector(providerInjector, activityDefinitionMapperProvider);
  }
}
