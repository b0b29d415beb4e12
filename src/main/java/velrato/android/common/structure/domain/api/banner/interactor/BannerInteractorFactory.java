/*
 * Builds BannerInteractor instances for Dagger. get creates a new interactor with the no-argument
 * constructor and runs the members injector on it, so each call returns a separate object with its
 * fields set.
 */
package velrato.android.common.structure.domain.api.banner.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerInteractorFactory implements Factory<BannerInteractor> {
    private final MembersInjector<BannerInteractor> membersInjector;

    @Override
    public final BannerInteractor get() {
        BannerInteractor instance = new BannerInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is checked only when assertions are enabled; otherwise a null injector fails
     * later, inside get.
     */
    private BannerInteractorFactory(MembersInjector<BannerInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BannerInteractor> create(
            MembersInjector<BannerInteractor> membersInjector) {
        return new BannerInteractorFactory(membersInjector);
    }
}
