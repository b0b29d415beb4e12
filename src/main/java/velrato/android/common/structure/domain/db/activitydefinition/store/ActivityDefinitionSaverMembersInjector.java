/*
 * Injects an ActivityDefinitionSaver in two steps: the TransactionWrite injector first fills the
 * inherited fields, then the saver's own mapper field is taken from a Provider. The static create
 * method is the only way to build one, because the constructor is private.
 */
package velrato.android.common.structure.domain.db.activitydefinition.store;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionSaverMembersInjector implements MembersInjector<ActivityDefinitionSaver> {
  private final MembersInjector<TransactionWrite> parentInjector;
  private final Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  @Override
  public final void injectMembers(ActivityDefinitionSaver instance) {
    // Null targets are refused before either step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent fields go first, so the base-class state is set before the subclass field is
    // assigned.
    parentInjector.injectMembers(instance);
    instance.activityDefinitionMapper = activityDefinitionMapperProvider.get();
  }

  private ActivityDefinitionSaverMembersInjector(MembersInjector<TransactionWrite> parentInjector,
      Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    // As with the other asserts here, this check runs only when assertions are enabled.
    assert activityDefinitionMapperProvider != null;
    this.activityDefinitionMapperProvider = activityDefinitionMapperProvider;
  }

  public static MembersInjector<ActivityDefinitionSaver> create(MembersInjector<TransactionWrite> parentInjector,
      Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
    return new ActivityDefinitionSaverMembersInjector(parentInjector, activityDefinitionMapperProvider);
  }
}
