/*
 * Supplies ActivityDefinitionLoader instances for Dagger. Each get call builds a new loader and
 * runs the members injector on it, so callers receive it only after injection.
 */
package velrato.android.common.structure.domain.api.activitydefinition.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionLoaderFactory implements Factory<ActivityDefinitionLoader> {
  private final MembersInjector<ActivityDefinitionLoader> membersInjector;

  @Override
  public final ActivityDefinitionLoader get() {
    ActivityDefinitionLoader instance = new ActivityDefinitionLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionLoaderFactory(MembersInjector<ActivityDefinitionLoader> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionLoader> create(MembersInjector<ActivityDefinitionLoader> membersInjector) {
    return new ActivityDefinitionLoaderFactory(membersInjector);
  }
}
