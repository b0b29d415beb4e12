/*
 * Creates BodyMetricDefinitionPreloader instances for the dependency graph. Each get() builds one
 * with the provided context and then runs the members injector on it. There is no caching, so
 * every call returns a fresh, fully injected preloader.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class BodyMetricDefinitionPreloaderFactory implements Factory<BodyMetricDefinitionPreloader> {
  private final MembersInjector<BodyMetricDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final BodyMetricDefinitionPreloader get() {
    BodyMetricDefinitionPreloader instance = new BodyMetricDefinitionPreloader(contextProvider.get());
    // This call sets the storage and mapper fields, which would otherwise stay null when the
    // preload action runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDefinitionPreloaderFactory(
      MembersInjector<BodyMetricDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {  
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BodyMetricDefinitionPreloader> create(
      MembersInjector<BodyMetricDefinitionPreloader> membersInjector,
      Provider<Context> contextProvider) {
    return new BodyMetricDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
