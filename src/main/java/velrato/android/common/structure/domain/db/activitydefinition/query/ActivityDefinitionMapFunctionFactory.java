/*
 * Dependency-injection factory for ActivityDefinitionMapFunction: every get() builds a new
 * instance, passes it through the members injector, which sets its mapper field, and then returns
 * it, so no instance is cached or shared.
 */
package velrato.android.common.structure.domain.db.activitydefinition.query;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionMapFunctionFactory implements Factory<ActivityDefinitionMapFunction> {
  private final MembersInjector<ActivityDefinitionMapFunction> membersInjector;

  @Override
  public final ActivityDefinitionMapFunction get() {
    ActivityDefinitionMapFunction instance = new ActivityDefinitionMapFunction();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionMapFunctionFactory(MembersInjector<ActivityDefinitionMapFunction> membersInjector) {
    // The assert is checked only when assertions are enabled; otherwise a null injector fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionMapFunction> create(MembersInjector<ActivityDefinitionMapFunction> membersInjector) {
    return new ActivityDefinitionMapFunctionFactory(membersInjector);
  }
}
