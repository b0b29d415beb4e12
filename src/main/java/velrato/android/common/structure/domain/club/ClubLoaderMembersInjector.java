/*
 * Fills the four package-private fields of a ClubLoader from Dagger providers. ClubLoaderFactory
 * calls injectMembers right after constructing the loader, so loadClub finds its query, feature
 * and home screen holders and its club store already set.
 */
package velrato.android.common.structure.domain.club;

import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubLoaderMembersInjector implements MembersInjector<ClubLoader> {
    private final Provider<ClubFeatureHolder> clubFeatureCacheProvider;
    private final Provider<ClubQuery> clubQueryProvider;
    private final Provider<HomeScreenHolder> homeScreenCacheProvider;
    private final Provider<PrimaryClubSink> clubStoreProvider;

    private ClubLoaderMembersInjector(Provider<ClubFeatureHolder> clubFeatureCacheProvider, Provider<ClubQuery> clubQueryProvider, Provider<HomeScreenHolder> homeScreenCacheProvider, Provider<PrimaryClubSink> clubStoreProvider) {
        // The null asserts run only when the JVM has assertions enabled; otherwise a null provider
        // passes through here and fails later on get.
        assert clubFeatureCacheProvider != null;
        this.clubFeatureCacheProvider = clubFeatureCacheProvider;
        assert clubQueryProvider != null;
        this.clubQueryProvider = clubQueryProvider;
        assert homeScreenCacheProvider != null;
        this.homeScreenCacheProvider = homeScreenCacheProvider;
        assert clubStoreProvider != null;
        this.clubStoreProvider = clubStoreProvider;
    }

    @Override
    public final void injectMembers(ClubLoader instance) {
        // A null target throws at once instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called on every injection; whether that yields a shared or a new
        // object depends on how the provider is bound.
        instance.clubFeatureCache = clubFeatureCacheProvider.get();
        instance.clubQuery = clubQueryProvider.get();
        instance.homeScreenCache = homeScreenCacheProvider.get();
        instance.clubStore = clubStoreProvider.get();
    }

    /**
     * Static entry point that keeps the constructor private.
     */
    public static MembersInjector<ClubLoader> create(Provider<ClubFeatureHolder> clubFeatureCacheProvider, Provider<ClubQuery> clubQueryProvider, Provider<HomeScreenHolder> homeScreenCacheProvider, Provider<PrimaryClubSink> clubStoreProvider) {
        return new ClubLoaderMembersInjector(clubFeatureCacheProvider, clubQueryProvider, homeScreenCacheProvider, clubStoreProvider);
    }
}
