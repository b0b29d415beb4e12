/*
 * Fills a presenter's collaborators from three providers. Each injectMembers call asks the loader,
 * analytics and strength-widget providers for one value each and assigns them to loader, analytics
 * and strengthWidget. view and subscriptions are not touched here, so the activity has to set view
 * itself after injection before any callback uses it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import javax.inject.Provider;

public final class ActivityDetailPresenterMembersInjector implements MembersInjector<ActivityDetailPresenter> {
  private final Provider<ActivityDetailLoader> loaderProvider;
  private final Provider<AnalyticsLogger> analyticsProvider;
  private final Provider<ActivityStrengthEvents> strengthWidgetProvider;
  
  @Override public final void injectMembers(ActivityDetailPresenter instance) {
    // The null check comes before any provider.get() call, so a null target causes no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.loader = loaderProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
    
  }

  /**
   * The constructor is private, so create() is the only way in. The three asserts check the
   * providers only when assertions are enabled.
   */
  private ActivityDetailPresenterMembersInjector(Provider<ActivityDetailLoader> loaderProvider,Provider<AnalyticsLogger> analyticsProvider,Provider<ActivityStrengthEvents> strengthWidgetProvider) {  assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
  }

  public static MembersInjector<ActivityDetailPresenter> create(Provider<ActivityDetailLoader> loaderProvider,Provider<AnalyticsLogger> analyticsProvider,Provider<ActivityStrengthEvents> strengthWidgetProvider) {    return new ActivityDetailPresenterMembersInjector(
        loaderProvider, analyticsProvider, strengthWidgetProvider);
  }
}
