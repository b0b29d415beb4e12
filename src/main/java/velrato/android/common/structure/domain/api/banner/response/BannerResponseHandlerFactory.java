/*
 * Dagger factory for BannerResponseHandler. get constructs a new handler and passes it through the
 * members injector before returning it, so every call yields a separate instance with any injected
 * fields already set.
 */
package velrato.android.common.structure.domain.api.banner.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerResponseHandlerFactory implements Factory<BannerResponseHandler> {
    private final MembersInjector<BannerResponseHandler> membersInjector;

    @Override
    public final BannerResponseHandler get() {
        BannerResponseHandler instance = new BannerResponseHandler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Checked only when assertions are enabled; otherwise a null injector surfaces in get.
     */
    private BannerResponseHandlerFactory(MembersInjector<BannerResponseHandler> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BannerResponseHandler> create(
            MembersInjector<BannerResponseHandler> membersInjector) {
        return new BannerResponseHandlerFactory(membersInjector);
    }
}
