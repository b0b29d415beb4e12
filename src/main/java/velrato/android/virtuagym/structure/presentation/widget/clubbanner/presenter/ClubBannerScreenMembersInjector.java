/*
 * Sets a ClubBannerScreen's analytics logger and navigator from their providers, leaving all other
 * state to its caller.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ClubBannerScreenMembersInjector implements MembersInjector<ClubBannerScreen> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private ClubBannerScreenMembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Navigator> navigatorProvider) {
    // Each provider is checked once here, and only when assertions are enabled; a missing one
    // otherwise fails at the first injection.
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ClubBannerScreen instance) {
    // A null screen throws right away, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only analyticsLogger and navigator are injected; banner and view remain null after injection.
    instance.analyticsLogger = analyticsLoggerProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<ClubBannerScreen> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Navigator> navigatorProvider) {
    // Static creator used in place of the private constructor; each call returns a new injector
    // bound to these two providers.
    return new ClubBannerScreenMembersInjector(analyticsLoggerProvider, navigatorProvider);
  }
}
