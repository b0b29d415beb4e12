/*
 * Sets the presenter's loader, navigator and analyticsLogger from three providers after
 * construction. create and the private constructor take the providers in that order. injectMembers
 * asks each provider once per call, so whether instances are shared depends on how each provider
 * is bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoader;

import javax.inject.Provider;

public final class ActivityPagePresenterMembersInjector implements MembersInjector<ActivityPagePresenter> {
  private final Provider<ActivityLoader> loaderProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  @Override
  public void injectMembers(ActivityPagePresenter instance) {
    // Rejects a null target before touching any provider, so no provider is queried for a call
    // that fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // navigator and analyticsLogger are package-private and reachable only from this package,
    // while loader is public.
    instance.loader = loaderProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
  }

  public static MembersInjector<ActivityPagePresenter> create(
      Provider<ActivityLoader> loaderProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ActivityPagePresenterMembersInjector(loaderProvider, navigatorProvider, analyticsLoggerProvider);
  }

  private ActivityPagePresenterMembersInjector(
      Provider<ActivityLoader> loaderProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails on
    // first injection.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }
}
