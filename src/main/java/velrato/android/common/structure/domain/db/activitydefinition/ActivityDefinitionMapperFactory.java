package velrato.android.common.structure.domain.db.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory that builds a new ActivityDefinitionListMapper on every get() and fills its injected
 * fields before handing it out, so callers never receive an uninjected instance.
 */
public final class ActivityDefinitionMapperFactory implements Factory<ActivityDefinitionListMapper> {
  private final MembersInjector<ActivityDefinitionListMapper> membersInjector;

  @Override
  public final ActivityDefinitionListMapper get() {
    ActivityDefinitionListMapper instance = new ActivityDefinitionListMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionMapperFactory(MembersInjector<ActivityDefinitionListMapper> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector fails later, on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionListMapper> create(MembersInjector<ActivityDefinitionListMapper> membersInjector) {
    return new ActivityDefinitionMapperFactory(membersInjector);
  }
}
