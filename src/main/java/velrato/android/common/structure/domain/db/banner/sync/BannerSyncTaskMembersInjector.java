/*
 * Dagger members injector that sets BannerSyncTask.bannerRepository from a provider. It calls no
 * base injector, since the task extends no class with injected fields.
 */
package velrato.android.common.structure.domain.db.banner.sync;

import velrato.android.common.structure.domain.db.banner.BannerRepository;

public final class BannerSyncTaskMembersInjector implements dagger.MembersInjector<BannerSyncTask> {
    private final javax.inject.Provider<BannerRepository> bannerRepositoryProvider;

    public static dagger.MembersInjector<BannerSyncTask> create(javax.inject.Provider<BannerRepository> bannerRepositoryProvider) {
        return new BannerSyncTaskMembersInjector(bannerRepositoryProvider);
    }

    @Override
    public final void injectMembers(BannerSyncTask bannerSyncTask) {
        // A null target is rejected with NullPointerException before the provider is consulted.
        if (bannerSyncTask == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried again on each injection.
            bannerSyncTask.bannerRepository = bannerRepositoryProvider.get();
        }
    }


    private BannerSyncTaskMembersInjector(javax.inject.Provider<BannerRepository> bannerRepositoryProvider) {
        assert bannerRepositoryProvider != null;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }
}
