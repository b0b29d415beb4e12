/*
 * Supplies ActivityDefinitionProvider instances for dependency injection: each get() builds a
 * fresh provider and runs the given members injector on it, so its DbBase fields and mapper are
 * set before any caller sees it.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionProviderFactory implements Factory<ActivityDefinitionProvider> {
  private final MembersInjector<ActivityDefinitionProvider> membersInjector;

  @Override
  public final ActivityDefinitionProvider get() {
    ActivityDefinitionProvider instance = new ActivityDefinitionProvider();
    // Injection must come before the return, or the provider would run queries with an unset
    // mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionProviderFactory(MembersInjector<ActivityDefinitionProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionProvider> create(MembersInjector<ActivityDefinitionProvider> membersInjector) {
    return new ActivityDefinitionProviderFactory(membersInjector);
  }
}
