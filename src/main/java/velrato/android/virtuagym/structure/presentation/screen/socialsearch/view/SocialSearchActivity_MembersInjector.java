/*
 * Fills SocialSearchActivity's injected fields. It first runs the BaseActivity injector for the
 * inherited fields, then assigns analyticsTracker and presenter from their providers. These are
 * the fields onCreate reads after its component inject call: the tracker for screen events and the
 * presenter for view wiring. create() only stores the three collaborators, and the asserts check
 * them when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter.SocialSearchPresenter;

import javax.inject.Provider;

public final class SocialSearchActivity_MembersInjector
    implements MembersInjector<SocialSearchActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;

  private final Provider<AnalyticsLogger> analyticsTrackerProvider;

  private final Provider<SocialSearchPresenter> presenterProvider;

  private SocialSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<AnalyticsLogger> analyticsTrackerProvider,
      Provider<SocialSearchPresenter> presenterProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SocialSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so BaseActivity's dependencies are ready before the
    // subclass fields are set.
    baseMembersInjector.injectMembers(instance);
    instance.analyticsTracker = analyticsTrackerProvider.get();
    // Reads the presenter from its provider on each injection; whether that instance is shared or
    // new depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SocialSearchActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<AnalyticsLogger> analyticsTrackerProvider,
      Provider<SocialSearchPresenter> presenterProvider) {
    return new SocialSearchActivity_MembersInjector(
        baseMembersInjector, analyticsTrackerProvider, presenterProvider);
  }
}
