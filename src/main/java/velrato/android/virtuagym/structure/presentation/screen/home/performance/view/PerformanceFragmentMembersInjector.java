/*
 * Fills the injected fields of a HomeProgressFragment: first the fields handled by the support
 * Fragment injector, then eight fields from eight providers in a fixed order. The only way to
 * build one is create(), which forwards its nine arguments unchanged to the private constructor.
 * Providers rather than values are kept, so each injectMembers call draws fresh results and one
 * injector can serve any number of fragments. The presenter field is filled through whichever
 * provider is bound for PerformancePresenter, so its own syncBus, syncTrigger and dataStore depend
 * on that provider, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter.PerformancePresenter;
import javax.inject.Provider;

/**
 * The type argument, HomeProgressFragment, decides which objects this injector accepts; the class
 * name does not.
 */
public final class PerformanceFragmentMembersInjector implements MembersInjector<HomeProgressFragment> {
        /**
         * Handles the fields declared on android.support.v4.app.Fragment and runs before the
         * subclass fields are written.
         */
        private final MembersInjector<Fragment> superInjector;
        private final Provider<PerformancePresenter> presenterProvider;
        private final Provider<AnalyticsLogger> tagManagerBusProvider;
        private final Provider<Navigator> navigatorProvider;
        private final Provider<UserProfile> userSessionProvider;
        private final Provider<ClubFeatures> clubFeaturesProvider;
        private final Provider<NeoHealthGoDevice> neoHealthGoProvider;
        private final Provider<PulseConnection> neoHealthPulseProvider;
        private final Provider<AccentColor> accentColorProvider;

        @Override
        public final void injectMembers(HomeProgressFragment member) {
            // A null fragment is rejected before the supertype injector or any provider is called.
            if (member == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Supertype fields first, so the fragment's own fields are written last in each call.
            superInjector.injectMembers(member);
            // One get() per field per call; injecting the same fragment twice replaces every field
            // with a new provider result.
            member.presenter = presenterProvider.get();
            member.mTagManagerBus = tagManagerBusProvider.get();
            member.mNavigator = navigatorProvider.get();
            // userSession receives a UserProfile, and the fields with an m prefix keep that prefix
            // exactly as the fragment declares them.
            member.userSession = userSessionProvider.get();
            member.mClubFeatures = clubFeaturesProvider.get();
            // neoHealthGo takes the NeoHealthGoDevice and neoHealthPulse takes the
            // PulseConnection. Their provider types differ, so swapping them in create() would
            // not compile.
            member.mNeoHealthGo = neoHealthGoProvider.get();
            member.mNeoHealthPulse = neoHealthPulseProvider.get();
            member.mAccentColor = accentColorProvider.get();
        }

        /**
         * Private, so instances come only from create(); each argument is kept in the final field
         * of the same name.
         */
        private PerformanceFragmentMembersInjector(
            MembersInjector<Fragment> superInjector,
            Provider<PerformancePresenter> presenterProvider,
            Provider<AnalyticsLogger> tagManagerBusProvider,
            Provider<Navigator> navigatorProvider,
            Provider<UserProfile> userSessionProvider,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<NeoHealthGoDevice> neoHealthGoProvider,
            Provider<PulseConnection> neoHealthPulseProvider,
            Provider<AccentColor> accentColorProvider) {
            // Assertions are skipped unless the JVM enables them, in which case a null provider is
            // stored and fails at its first get() in injectMembers.
            assert superInjector != null;
            this.superInjector = superInjector;
            assert presenterProvider != null;
            this.presenterProvider = presenterProvider;
            assert tagManagerBusProvider != null;
            this.tagManagerBusProvider = tagManagerBusProvider;
            assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
            assert userSessionProvider != null;
            this.userSessionProvider = userSessionProvider;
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
         * Argument order must match the constructor; every provider has a distinct type argument,
         * so a swapped pair fails to compile.
         */
        public static MembersInjector<HomeProgressFragment> create(
            MembersInjector<Fragment> superInjector,
            Provider<PerformancePresenter> presenterProvider,
            Provider<AnalyticsLogger> tagManagerBusProvider,
            Provider<Navigator> navigatorProvider,
            Provider<UserProfile> userSessionProvider,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<NeoHealthGoDevice> neoHealthGoProvider,
            Provider<PulseConnection> neoHealthPulseProvider,
            Provider<AccentColor> accentColorProvider) {
          return new PerformanceFragmentMembersInjector(superInjector, presenterProvider, tagManagerBusProvider, navigatorProvider, userSessionProvider, clubFeaturesProvider, neoHealthGoProvider, neoHealthPulseProvider, accentColorProvider);
        }
      }
