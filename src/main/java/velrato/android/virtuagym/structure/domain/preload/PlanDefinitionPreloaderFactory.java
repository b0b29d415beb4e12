/*
 * Supplies PlanDefinitionPreloader instances to the dependency graph. Each get() constructs a new
 * one with a context from the provider and then injects its fields. Nothing is cached between
 * calls.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class PlanDefinitionPreloaderFactory implements Factory<PlanDefinitionPreloader> {
  private final MembersInjector<PlanDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final PlanDefinitionPreloader get() {
    PlanDefinitionPreloader instance = new PlanDefinitionPreloader(contextProvider.get());
    // Sets the database and mapper fields that the plan preload action needs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionPreloaderFactory(
      MembersInjector<PlanDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PlanDefinitionPreloader> create(
      MembersInjector<PlanDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {
    return new PlanDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
