/*
 * Dagger factory that creates a new PlanDefinitionMapper on every get call and runs the members
 * injector on it before returning it, so activityRepository is filled in before any caller can use
 * the mapper. The factory itself is obtained only through create.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionMapperFactory implements Factory {
  private final MembersInjector<PlanDefinitionMapper> membersInjector;

  @Override
  public Object get() {
    PlanDefinitionMapper instance = new PlanDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionMapperFactory(MembersInjector<PlanDefinitionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanDefinitionMapper> create(MembersInjector<PlanDefinitionMapper> membersInjector) {
    return new PlanDefinitionMapperFactory(membersInjector);
  }
}
