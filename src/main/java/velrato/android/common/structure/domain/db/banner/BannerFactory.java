/*
 * Builds BannerRepository instances for dagger: get() makes a new repository on every call and
 * runs the members injector on it before returning, so callers always receive one with its
 * injected fields set.
 */
package velrato.android.common.structure.domain.db.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerFactory implements Factory<BannerRepository> {
    private final MembersInjector<BannerRepository> injector;

    public final BannerRepository get() {
        BannerRepository repository = new BannerRepository();
        injector.injectMembers(repository);
        return repository;
    }

    private BannerFactory(MembersInjector<BannerRepository> injector) {
        // The assert only checks when assertions are enabled; otherwise a null is stored and get()
        // throws at injectMembers.
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<BannerRepository> create(MembersInjector<BannerRepository> injector) {
        return new BannerFactory(injector);
    }
}
