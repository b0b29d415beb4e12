package velrato.android.common.structure.domain.db.banner.sync;

public final class BannerSyncTaskFactory implements a.a.a_2<BannerSyncTask> {
    private final a.a_2<BannerSyncTask> membersInjector;

    /**
     * Every call builds a new task and injects its members before returning it, so callers never
     * receive one with an unset repository.
     */
    @Override
    public final BannerSyncTask get() {
        BannerSyncTask bannerSyncTask = new BannerSyncTask();
        membersInjector.injectMembers(bannerSyncTask);
        return bannerSyncTask;
    }

    private BannerSyncTaskFactory(a.a_2<BannerSyncTask> membersInjector2) {
        // The injector is checked once at construction rather than on each get().
        assert membersInjector2 != null;
        membersInjector = membersInjector2;
    }

    public static a.a.a_2<BannerSyncTask> create(a.a_2<BannerSyncTask> membersInjector) {
        return new BannerSyncTaskFactory(membersInjector);
    }
}
