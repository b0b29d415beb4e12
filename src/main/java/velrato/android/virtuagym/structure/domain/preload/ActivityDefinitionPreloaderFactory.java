/*
 * Builds ActivityDefinitionPreloader instances for the dependency graph. Each get() constructs one
 * with a context from the provider and then runs the members injector on it. Nothing is cached, so
 * every call returns a new, fully injected preloader.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityDefinitionPreloaderFactory implements Factory<ActivityDefinitionPreloader> {
  private final MembersInjector<ActivityDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final ActivityDefinitionPreloader get() {
    ActivityDefinitionPreloader instance = new ActivityDefinitionPreloader(contextProvider.get());
    // Injecting right after construction sets the mapper that the preload action reads when it
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionPreloaderFactory(
      MembersInjector<ActivityDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ActivityDefinitionPreloader> create(
      MembersInjector<ActivityDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {
    return new ActivityDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
