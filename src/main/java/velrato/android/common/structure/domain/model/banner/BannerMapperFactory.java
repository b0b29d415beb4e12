/*
 * Supplies BannerMapper instances for dependency injection. Each get() builds a new mapper and
 * runs the members injector on it before returning it, so callers never receive an uninjected
 * instance.
 */
package velrato.android.common.structure.domain.model.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerMapperFactory implements Factory<BannerMapper> {

    private final MembersInjector<BannerMapper> membersInjector;

    @Override
    public BannerMapper get() {
        BannerMapper instance = new BannerMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert only runs when assertions are enabled; otherwise a null injector shows up later
     * as a NullPointerException in get().
     */
    private BannerMapperFactory(MembersInjector<BannerMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BannerMapper> create(MembersInjector<BannerMapper> membersInjector) {
        return new BannerMapperFactory(membersInjector);
    }
}
