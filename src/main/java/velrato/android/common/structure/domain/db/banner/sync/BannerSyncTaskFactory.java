/*
 * Dagger factory that builds a fresh BannerSyncTask on every get() and passes it to the members
 * injector before returning it.
 */
package velrato.android.common.structure.domain.db.banner.sync;

public final class BannerSyncTaskFactory implements dagger.internal.Factory<BannerSyncTask> {
    private final dagger.MembersInjector<BannerSyncTask> membersInjector;

    @Override
    public final BannerSyncTask get() {
        BannerSyncTask bannerSyncTask = new BannerSyncTask();
        membersInjector.injectMembers(bannerSyncTask);
        return bannerSyncTask;
    }

    private BannerSyncTaskFactory(dagger.MembersInjector<BannerSyncTask> membersInjector) {
        assert membersInjector != null;
        // The assert runs only with assertions enabled; otherwise a null injector fails later,
        // inside get().
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BannerSyncTask> create(dagger.MembersInjector<BannerSyncTask> membersInjector) {
        return new BannerSyncTaskFactory(membersInjector);
    }
}
