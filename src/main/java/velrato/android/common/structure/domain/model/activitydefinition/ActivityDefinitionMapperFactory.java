/*
 * Dagger factory that builds an ActivityDefinitionMapper with its no-argument constructor and runs
 * the members injector on it before returning it, so each get call yields a new, injected mapper.
 * Because the constructor is private, create is the way to obtain a factory.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionMapperFactory implements Factory<ActivityDefinitionMapper> {
  private final MembersInjector<ActivityDefinitionMapper> activityDefinitionMapperMembersInjector;

  private ActivityDefinitionMapperFactory(
      MembersInjector<ActivityDefinitionMapper> activityDefinitionMapperMembersInjector) {
    assert activityDefinitionMapperMembersInjector != null;
    this.activityDefinitionMapperMembersInjector = activityDefinitionMapperMembersInjector;
  }

  @Override
  public final ActivityDefinitionMapper get() {
    ActivityDefinitionMapper instance = new ActivityDefinitionMapper();
    // Injection completes before the return, so any @Inject members are already set when the
    // caller first uses the mapper.
    activityDefinitionMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionMapper> create(
      MembersInjector<ActivityDefinitionMapper> activityDefinitionMapperMembersInjector) {
    return new ActivityDefinitionMapperFactory(activityDefinitionMapperMembersInjector);
  }
}
