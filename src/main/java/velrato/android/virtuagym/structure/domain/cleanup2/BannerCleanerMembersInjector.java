/*
 * Fills the package-visible fields of a BannerCleaner. It first delegates to the injector for
 * CleanupCountOnSubscribe, so fields the base type declares are set, and then assigns bannerStore
 * from its provider. Both collaborators are fixed at create time. The factory calls injectMembers
 * once on each cleaner it constructs.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.banner.BannerRepository;
import javax.inject.Provider;

public final class BannerCleanerMembersInjector implements MembersInjector {
    private final Provider<BannerRepository> bannerStoreProvider;
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;

    private BannerCleanerMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<BannerRepository> bannerStoreProvider2) {
        // Checked only with assertions enabled. In a normal build, a null collaborator surfaces as
        // a NullPointerException during the first injection.
        assert parentInjector2 != null;
        this.parentInjector = parentInjector2;
        assert bannerStoreProvider2 != null;
        this.bannerStoreProvider = bannerStoreProvider2;
    }

    @Override
    public final void injectMembers(Object obj) {
        // An argument of any other type throws ClassCastException here. A null passes the cast and
        // is rejected just below.
        BannerCleaner instance = (BannerCleaner) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-type injection runs before this type's own field, matching the order a subclass is
        // built in.
        this.parentInjector.injectMembers(instance);
        // The provider is queried on every injection. Whether it yields a shared instance depends
        // on its binding.
        instance.bannerStore = this.bannerStoreProvider.get();
    }

    public static MembersInjector<BannerCleaner> create(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<BannerRepository> bannerStoreProvider2) {
        return new BannerCleanerMembersInjector(parentInjector2, bannerStoreProvider2);
    }
}
