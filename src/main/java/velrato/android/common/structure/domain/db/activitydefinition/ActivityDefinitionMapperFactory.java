package velrato.android.common.structure.domain.db.activitydefinition;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory that builds a new ActivityDefinitionMapper on every get() and fills its injected
 * fields before handing it out, so callers never receive an uninjected instance.
 */
public final class ActivityDefinitionMapperFactory implements Factory<ActivityDefinitionMapper> {
  private final MembersInjector<ActivityDefinitionMapper> membersInjector;

  @Override
  public final ActivityDefinitionMapper get() {
    ActivityDefinitionMapper instance = new ActivityDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionMapperFactory(MembersInjector<ActivityDefinitionMapper> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector fails later, on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionMapper> create(MembersInjector<ActivityDefinitionMapper> membersInjector) {
    return new ActivityDefinitionMapperFactory(membersInjector);
  }
}
