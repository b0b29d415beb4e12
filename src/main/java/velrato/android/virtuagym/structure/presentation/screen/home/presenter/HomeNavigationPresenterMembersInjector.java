/*
 * Holds one Provider per presenter dependency and, on each injection, copies a value from every
 * provider into the matching public field of the presenter. The factory's get() uses it right
 * after construction. Whether those values are shared or new on each call depends on how the
 * providers are bound. The view and subscriptions fields are never touched here.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileTable;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.TileProvider;

public final class HomeNavigationPresenterMembersInjector implements MembersInjector<HomeNavigationPresenter> {
    private final Provider<HomeTileTable> repository;
    private final Provider<TileBus> tileBus;
    private final Provider<AnalyticsLogger> analyticsLogger;
    private final Provider<DeepLinkHandler> deeplinkHandler;
    private final Provider<Navigator> navigator;
    private final Provider<SyncEventBus> syncService;
    private final Provider<UserProfile> userDetails;
    private final Provider<PrimaryColor> primaryColor;
    private final Provider<TileProvider> tileProvider;
    private final Provider<ClubFeatures> clubFeatures;
    private final Provider<ClubQuery> database;

    /**
     * Each assert only checks its condition when assertions are enabled, so in a normal run a null
     * provider is stored and fails only when injectMembers calls get() on it.
     */
    private HomeNavigationPresenterMembersInjector(Provider<HomeTileTable> repository, Provider<TileBus> tileBus, Provider<AnalyticsLogger> analyticsLogger, Provider<DeepLinkHandler> deeplinkHandler, Provider<Navigator> navigator, Provider<SyncEventBus> syncService, Provider<UserProfile> userDetails, Provider<PrimaryColor> primaryColor, Provider<TileProvider> tileProvider, Provider<ClubFeatures> clubFeatures, Provider<ClubQuery> database){ assert repository != null;
        this.repository = repository;
        assert tileBus != null;
        this.tileBus = tileBus;
        assert analyticsLogger != null;
        this.analyticsLogger = analyticsLogger;
        assert deeplinkHandler != null;
        this.deeplinkHandler = deeplinkHandler;
        assert navigator != null;
        this.navigator = navigator;
        assert syncService != null;
        this.syncService = syncService;
        assert userDetails != null;
        this.userDetails = userDetails;
        assert primaryColor != null;
        this.primaryColor = primaryColor;
        assert tileProvider != null;
        this.tileProvider = tileProvider;
        assert clubFeatures != null;
        this.clubFeatures = clubFeatures;
        assert database != null;
        this.database = database;
    }

    @Override
    public void injectMembers(HomeNavigationPresenter instance) {
        // A null target is rejected with an explicit message before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The providers are queried in declaration order; if one throws, the fields assigned
            // before it stay set and the later ones stay null.
            instance.repository = repository.get();
            instance.tileBus = tileBus.get();
            instance.analyticsLogger = analyticsLogger.get();
            instance.deeplinkHandler = deeplinkHandler.get();
            instance.navigator = navigator.get();
            instance.syncService = syncService.get();
            instance.userDetails = userDetails.get();
            instance.primaryColor = primaryColor.get();
            instance.tileProvider = tileProvider.get();
            // clubFeatures set here is what refreshHomeScreen checks first and what the
            // club-feature callback reads.
            instance.clubFeatures = clubFeatures.get();
            instance.database = database.get();
        }
    }

    /**
     * Arguments are positional, and since all eleven Provider types differ, a swapped pair fails
     * to compile rather than injecting the wrong dependency.
     */
    public static MembersInjector<HomeNavigationPresenter> create(Provider<HomeTileTable> repository, Provider<TileBus> tileBus, Provider<AnalyticsLogger> analyticsLogger, Provider<DeepLinkHandler> deeplinkHandler, Provider<Navigator> navigator, Provider<SyncEventBus> syncService, Provider<UserProfile> userDetails, Provider<PrimaryColor> primaryColor, Provider<TileProvider> tileProvider, Provider<ClubFeatures> clubFeatures, Provider<ClubQuery> database) {
        return new HomeNavigationPresenterMembersInjector(repository, tileBus, analyticsLogger, deeplinkHandler, navigator, syncService, userDetails, primaryColor, tileProvider, clubFeatures, database);
    }
}
