package velrato.android.common.structure.domain.db.banner.sync;

import velrato.android.common.structure.domain.db.banner.BannerRepository;

public final class BannerSyncTaskMembersInjector implements a.a_2<BannerSyncTask> {
    private final javax.a.a_2<BannerRepository> bannerRepositoryProvider;

    public static a.a_2<BannerSyncTask> create(javax.a.a_2<BannerRepository> bannerRepositoryProvider) {
        return new BannerSyncTaskMembersInjector(bannerRepositoryProvider);
    }

    @Override
    public final void injectMembers(BannerSyncTask bannerSyncTask) {
        if (bannerSyncTask == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so whether tasks share one repository
            // depends on how that provider is scoped.
            bannerSyncTask.bannerRepository = bannerRepositoryProvider.get();
        }
    }


    private BannerSyncTaskMembersInjector(javax.a.a_2<BannerRepository> bannerRepositoryProvider2) {
        assert bannerRepositoryProvider2 != null;
        bannerRepositoryProvider = bannerRepositoryProvider2;
    }
}
