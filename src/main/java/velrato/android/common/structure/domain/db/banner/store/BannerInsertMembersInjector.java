/*
 * Dagger members injector for BannerInsert. It first lets the TransactionWrite injector fill the
 * inherited fields, then sets bannerChangeNotifier from its provider. Instances come only from
 * create(), and the constructor's asserts reject null arguments only when assertions are enabled.
 */
package velrato.android.common.structure.domain.db.banner.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

public final class BannerInsertMembersInjector implements dagger.MembersInjector<BannerInsert> {
    private final dagger.MembersInjector<TransactionWrite> membersInjector;
    private final javax.inject.Provider<BannerMapper> bannerChangeNotifierProvider;

    public static dagger.MembersInjector<BannerInsert> create(dagger.MembersInjector<TransactionWrite> membersInjector, javax.inject.Provider<BannerMapper> bannerChangeNotifierProvider) {
        return new BannerInsertMembersInjector(membersInjector, bannerChangeNotifierProvider);
    }

    @Override
    public final void injectMembers(BannerInsert bannerInsert) {
        if (bannerInsert == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields go first, so the subclass field is set on an object whose base part
            // is already injected.
            membersInjector.injectMembers(bannerInsert);
            // The provider is asked on every injection, so whether instances are shared depends on
            // its binding.
            bannerInsert.bannerChangeNotifier = bannerChangeNotifierProvider.get();
        }
    }

    private BannerInsertMembersInjector(dagger.MembersInjector<TransactionWrite> membersInjector, javax.inject.Provider<BannerMapper> bannerChangeNotifierProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert bannerChangeNotifierProvider != null;
        this.bannerChangeNotifierProvider = bannerChangeNotifierProvider;
    }
}
