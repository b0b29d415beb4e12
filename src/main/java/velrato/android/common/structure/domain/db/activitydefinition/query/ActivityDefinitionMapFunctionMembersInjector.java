/*
 * Sets the mapper field of an ActivityDefinitionMapFunction from a Provider of
 * ActivityDefinitionMapper. Unlike the other injectors here it has no parent injector to call,
 * because the function class declares only this one field and extends no injected base class.
 */
package velrato.android.common.structure.domain.db.activitydefinition.query;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionMapFunctionMembersInjector implements MembersInjector<ActivityDefinitionMapFunction> {
  private final Provider<ActivityDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(ActivityDefinitionMapFunction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so every injected function receives whatever that binding
    // yields.
    instance.mapper = mapperProvider.get();
  }

  private ActivityDefinitionMapFunctionMembersInjector(Provider<ActivityDefinitionMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ActivityDefinitionMapFunction> create(Provider<ActivityDefinitionMapper> mapperProvider) {
    return new ActivityDefinitionMapFunctionMembersInjector(mapperProvider);
  }
}
