/*
 * Fills the dependency fields of a HomeActivity from thirteen sources: one members injector for
 * the StartupActivity supertype and twelve providers, one per field. The constructor is private,
 * so create() is the only way to build one, and it passes its arguments straight through to be
 * kept in final fields. Each injectMembers call first lets the supertype injector fill the
 * inherited fields, then asks every provider for one value and writes it to the matching field.
 * Because providers are stored rather than values, one injector can serve many activities, each
 * getting whatever its providers return at the time.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
        /**
         * Runs before any HomeActivity field is set, so fields declared on StartupActivity are
         * already filled when the subclass fields are written.
         */
        private final MembersInjector<StartupActivity> superInjector;
        private final Provider<OverviewPresenter> presenterProvider;
        /**
         * Provider fields are named after the activity field they fill, not the type they deliver:
         * tagManager receives a PrimaryColor and tagManagerBus an AnalyticsLogger.
         */
        private final Provider<PrimaryColor> tagManagerProvider;
        private final Provider<AnalyticsLogger> tagManagerBusProvider;
        private final Provider<Navigator> homeNavigatorProvider;
        private final Provider<TooltipManager> tooltipPresenterProvider;
        private final Provider<ClubFeatures> clubFeaturesProvider;
        private final Provider<TabPresenter> bottomNavPresenterProvider;
        private final Provider<SyncEventBus> syncBusProvider;
        private final Provider<DeepLinkHandler> deeplinkHandlerProvider;
        private final Provider<SyncServiceStarter> syncCommanderProvider;
        private final Provider<ActivityResultHandler> googleFitControllerProvider;
        private final Provider<UserProfile> userDetailsProvider;

        @Override
        public final void injectMembers(HomeActivity member) {
            // A null activity is rejected before the supertype injector or any provider is called,
            // so no provider is asked for a value that would be thrown away.
            if (member == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Supertype first, subclass second; if this line moved below the others, anything the
            // StartupActivity injector writes would still land, but later in the sequence than the
            // HomeActivity fields.
            superInjector.injectMembers(member);
            // Every field below gets exactly one get() result per call, so injecting two
            // activities with this same object asks each provider twice.
            member.presenter = presenterProvider.get();
            member.tagManager = tagManagerProvider.get();
            member.tagManagerBus = tagManagerBusProvider.get();
            member.homeNavigator = homeNavigatorProvider.get();
            member.tooltipPresenter = tooltipPresenterProvider.get();
            member.clubFeatures = clubFeaturesProvider.get();
            member.bottomNavPresenter = bottomNavPresenterProvider.get();
            member.syncBus = syncBusProvider.get();
            member.deeplinkHandler = deeplinkHandlerProvider.get();
            member.syncCommander = syncCommanderProvider.get();
            member.googleFitController = googleFitControllerProvider.get();
            member.userDetails = userDetailsProvider.get();
        }

        /**
         * Private, reached only through create(); every argument is kept as given in the field of
         * the same name.
         */
        private HomeActivityMembersInjector(
            MembersInjector<StartupActivity> superInjector,
            Provider<OverviewPresenter> presenterProvider,
            Provider<PrimaryColor> tagManagerProvider,
            Provider<AnalyticsLogger> tagManagerBusProvider,
            Provider<Navigator> homeNavigatorProvider,
            Provider<TooltipManager> tooltipPresenterProvider,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<TabPresenter> bottomNavPresenterProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<DeepLinkHandler> deeplinkHandlerProvider,
            Provider<SyncServiceStarter> syncCommanderProvider,
            Provider<ActivityResultHandler> googleFitControllerProvider,
            Provider<UserProfile> userDetailsProvider) {
            // These asserts only run when the JVM has assertions enabled; otherwise a null
            // provider is stored and fails with a NullPointerException at the first injectMembers
            // call that reaches it.
            assert superInjector != null;
            this.superInjector = superInjector;
            assert presenterProvider != null;
            this.presenterProvider = presenterProvider;
            assert tagManagerProvider != null;
            this.tagManagerProvider = tagManagerProvider;
            assert tagManagerBusProvider != null;
            this.tagManagerBusProvider = tagManagerBusProvider;
            assert homeNavigatorProvider != null;
            this.homeNavigatorProvider = homeNavigatorProvider;
            assert tooltipPresenterProvider != null;
            this.tooltipPresenterProvider = tooltipPresenterProvider;
            assert clubFeaturesProvider != null;
            this.clubFeaturesProvider = clubFeaturesProvider;
            assert bottomNavPresenterProvider != null;
            this.bottomNavPresenterProvider = bottomNavPresenterProvider;
            assert syncBusProvider != null;
            this.syncBusProvider = syncBusProvider;
            assert deeplinkHandlerProvider != null;
            this.deeplinkHandlerProvider = deeplinkHandlerProvider;
            assert syncCommanderProvider != null;
            this.syncCommanderProvider = syncCommanderProvider;
            assert googleFitControllerProvider != null;
            this.googleFitControllerProvider = googleFitControllerProvider;
            assert userDetailsProvider != null;
            this.userDetailsProvider = userDetailsProvider;
          }

        /**
         * Each parameter carries its own type argument, so passing two providers in swapped
         * positions fails to compile rather than writing a value into the wrong field.
         */
        public static MembersInjector<HomeActivity> create(
            MembersInjector<StartupActivity> superInjector,
            Provider<OverviewPresenter> presenterProvider,
            Provider<PrimaryColor> tagManagerProvider,
            Provider<AnalyticsLogger> tagManagerBusProvider,
            Provider<Navigator> homeNavigatorProvider,
            Provider<TooltipManager> tooltipPresenterProvider,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<TabPresenter> bottomNavPresenterProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<DeepLinkHandler> deeplinkHandlerProvider,
            Provider<SyncServiceStarter> syncCommanderProvider,
            Provider<ActivityResultHandler> googleFitControllerProvider,
            Provider<UserProfile> userDetailsProvider) {
          return new HomeActivityMembersInjector(superInjector, presenterProvider, tagManagerProvider, tagManagerBusProvider, homeNavigatorProvider, tooltipPresenterProvider, clubFeaturesProvider, bottomNavPresenterProvider, syncBusProvider, deeplinkHandlerProvider, syncCommanderProvider, googleFitControllerProvider, userDetailsProvider);
        }
      }
