/*
 * Assigns the three public preloader fields of a PreloadTimer from their providers. Unlike the
 * preloader injectors, there is no parent injector to call first, since PreloadTimer extends no
 * class. Instances come only from create.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreloadTimerMembersInjector implements MembersInjector<PreloadTimer> {
  private final Provider<ActivityDefinitionPreloader> activityPreloaderProvider;
  private final Provider<BodyMetricDefinitionPreloader> bodyMetricPreloaderProvider;
  private final Provider<PlanDefinitionPreloader> planPreloaderProvider;

  @Override
  public final void injectMembers(PreloadTimer instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new preloader depends on the provider; the preloader factories
    // shown build and inject a fresh one on each call.
    instance.activityPreloader = activityPreloaderProvider.get();
    instance.bodyMetricPreloader = bodyMetricPreloaderProvider.get();
    instance.planPreloader = planPreloaderProvider.get();
  }

  private PreloadTimerMembersInjector(
      Provider<ActivityDefinitionPreloader> activityPreloaderProvider,
      Provider<BodyMetricDefinitionPreloader> bodyMetricPreloaderProvider,
      Provider<PlanDefinitionPreloader> planPreloaderProvider) {  
    // These asserts run only when assertions are enabled, so a null provider would otherwise first
    // fail during injection.
    assert activityPreloaderProvider != null;
    this.activityPreloaderProvider = activityPreloaderProvider;
    assert bodyMetricPreloaderProvider != null;
    this.bodyMetricPreloaderProvider = bodyMetricPreloaderProvider;
    assert planPreloaderProvider != null;
    this.planPreloaderProvider = planPreloaderProvider;
  }

  public static MembersInjector<PreloadTimer> create(
      Provider<ActivityDefinitionPreloader> activityPreloaderProvider,
      Provider<BodyMetricDefinitionPreloader> bodyMetricPreloaderProvider,
      Provider<PlanDefinitionPreloader> planPreloaderProvider) {
    return new PreloadTimerMembersInjector(activityPreloaderProvider, bodyMetricPreloaderProvider, planPreloaderProvider);
  }
}
