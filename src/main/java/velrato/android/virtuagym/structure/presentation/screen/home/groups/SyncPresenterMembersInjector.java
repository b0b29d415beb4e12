/*
 * Fills a HomeGroupsPresenter with seven collaborators, one per provider: the social update loader
 * and stream, the navigator, the sync event bus, the analytics logger, the group list query and
 * the sync service starter. The presenter's fields are matched to providers by type rather than by
 * name, so the assignments in injectMembers are the place to check which field receives which
 * object. Every injectMembers call on a non-null presenter asks each provider again.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.groups;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;
import velrato.android.virtuagym.structure.presentation.screen.home.feed.SocialUpdateLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupListQuery;
import javax.inject.Provider;

public final class SyncPresenterMembersInjector implements MembersInjector<HomeGroupsPresenter> {
    private final Provider<SocialUpdateLoader> feedLoaderProvider;
    private final Provider<SocialUpdateStream> feedPresenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SyncEventBus> syncSchedulerProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<GroupListQuery> cardGroupProvider;
    private final Provider<SyncServiceStarter> syncStatusProvider;

    @Override
    public void injectMembers(HomeGroupsPresenter instance) {
        // A null presenter throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Pairing by type: SocialUpdateLoader to retrieveInteractor, SocialUpdateStream to
            // bus, Navigator to preferences, SyncEventBus to syncBus, AnalyticsLogger to
            // groupsInteractor, GroupListQuery to groupCardItemRepository, SyncServiceStarter to
            // syncDataLoader. If a provider throws, the fields assigned before it keep their new
            // values.
            instance.retrieveInteractor = this.feedLoaderProvider.get();
            instance.bus = this.feedPresenterProvider.get();
            instance.preferences = this.navigatorProvider.get();
            instance.syncBus = this.syncSchedulerProvider.get();
            instance.groupsInteractor = this.analyticsProvider.get();
            instance.groupCardItemRepository = this.cardGroupProvider.get();
            instance.syncDataLoader = this.syncStatusProvider.get();
        }
    }

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile rather than wiring a field to the wrong object; the asserts run only when assertions
     * are enabled.
     */
    private SyncPresenterMembersInjector(Provider<SocialUpdateLoader> feedLoaderProvider, Provider<SocialUpdateStream> feedPresenterProvider, Provider<Navigator> navigatorProvider, Provider<SyncEventBus> syncSchedulerProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<GroupListQuery> cardGroupProvider, Provider<SyncServiceStarter> syncStatusProvider) {
        assert feedLoaderProvider != null;

        this.feedLoaderProvider = feedLoaderProvider;
        assert feedPresenterProvider != null;

        this.feedPresenterProvider = feedPresenterProvider;
        assert navigatorProvider != null;

        this.navigatorProvider = navigatorProvider;
        assert syncSchedulerProvider != null;

        this.syncSchedulerProvider = syncSchedulerProvider;
        assert analyticsProvider != null;

        this.analyticsProvider = analyticsProvider;
        assert cardGroupProvider != null;

        this.cardGroupProvider = cardGroupProvider;
        assert syncStatusProvider != null;

        this.syncStatusProvider = syncStatusProvider;
    }

    /**
     * The only way to obtain this injector, since the constructor is private.
     */
    public static MembersInjector<HomeGroupsPresenter> create(Provider<SocialUpdateLoader> feedLoaderProvider, Provider<SocialUpdateStream> feedPresenterProvider, Provider<Navigator> navigatorProvider, Provider<SyncEventBus> syncSchedulerProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<GroupListQuery> cardGroupProvider, Provider<SyncServiceStarter> syncStatusProvider) {
        return new SyncPresenterMembersInjector(feedLoaderProvider, feedPresenterProvider, navigatorProvider, syncSchedulerProvider, analyticsProvider, cardGroupProvider, syncStatusProvider);
    }
}
