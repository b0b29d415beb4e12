/*
 * Fills eight fields of a PlanFragment from one Provider each, after a parent injector for the
 * support-library Fragment has handled the inherited members. create passes its arguments straight
 * to the private constructor, which stores them, and injectMembers then calls each provider once
 * and assigns the result. Provider names and field names differ in two places: userDetailsProvider
 * fills userProfile, and tagManagerBusProvider supplies an AnalyticsLogger for tagManagerBus. The
 * presenter the fragment receives comes from presenterProvider. If a PlanPresenterFactory stands
 * behind that provider, the presenter's services are set but its view is still unassigned, so
 * something must assign the view before the presenter subscribes to sync events.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter.PlanPresenter;

import javax.inject.Provider;

public final class PlanFragmentMembersInjector implements MembersInjector<PlanFragment> {
  /**
   * Runs first in injectMembers, for members declared on Fragment or its supertypes.
   */
  private final MembersInjector<Fragment> parentMembersInjector;

  /**
   * Supplies the fragment's presenter. With PlanPresenterFactory behind it, each get() yields a
   * new presenter.
   */
  private final Provider<PlanPresenter> presenterProvider;

  /**
   * Typed AnalyticsLogger despite its name; it fills the fragment's tagManagerBus field.
   */
  private final Provider<AnalyticsLogger> tagManagerBusProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Fills the fragment field named userProfile.
   */
  private final Provider<UserProfile> userDetailsProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  private final Provider<NeoHealthGoDevice> neoHealthGoProvider;

  private final Provider<PulseConnection> neoHealthPulseProvider;

  private final Provider<AccentColor> accentColorProvider;

  @Override
  public void injectMembers(PlanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the fragment's own fields.
    parentMembersInjector.injectMembers(instance);
    // Calling injectMembers again on the same fragment replaces all eight fields with whatever the
    // providers return at that point.
    instance.presenter = presenterProvider.get();
    instance.tagManagerBus = tagManagerBusProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userProfile = userDetailsProvider.get();
    instance.clubFeatures = clubFeaturesProvider.get();
    instance.neoHealthGo = neoHealthGoProvider.get();
    instance.neoHealthPulse = neoHealthPulseProvider.get();
    instance.accentColor = accentColorProvider.get();
  }

  /**
   * Each argument is checked by an assert, which only runs when assertions are enabled.
   */
  private PlanFragmentMembersInjector(MembersInjector<Fragment> parentMembersInjector,
      Provider<PlanPresenter> presenterProvider,
      Provider<AnalyticsLogger> tagManagerBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userDetailsProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<NeoHealthGoDevice> neoHealthGoProvider,
      Provider<PulseConnection> neoHealthPulseProvider,
      Provider<AccentColor> accentColorProvider) {
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tagManagerBusProvider != null;
    this.tagManagerBusProvider = tagManagerBusProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
    assert clubFeaturesProvider != null;
    this.clubFeaturesProvider = clubFeaturesProvider;
    assert neoHealthGoProvider != null;
    this.neoHealthGoProvider = neoHealthGoProvider;
    assert neoHealthPulseProvider != null;
    this.neoHealthPulseProvider = neoHealthPulseProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  /**
   * Takes the parent injector first, then the providers in the same order that injectMembers
   * assigns their values.
   */
  public static MembersInjector<PlanFragment> create(
      MembersInjector<Fragment> parentMembersInjector,
      Provider<PlanPresenter> presenterProvider,
      Provider<AnalyticsLogger> tagManagerBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userDetailsProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<NeoHealthGoDevice> neoHealthGoProvider,
      Provider<PulseConnection> neoHealthPulseProvider,
      Provider<AccentColor> accentColorProvider) {
      return new PlanFragmentMembersInjector(parentMembersInjector, presenterProvider, tagManagerBusProvider, navigatorProvider, userDetailsProvider, clubFeaturesProvider, neoHealthGoProvider, neoHealthPulseProvider, accentColorProvider);
  }
}
