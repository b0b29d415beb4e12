/*
 * Produces SocialUpdateLoader instances: get constructs a new loader and lets the members injector
 * set its services and user profile before returning it. A loader obtained here has therefore been
 * injected before any call to load, and each get call yields a separate loader.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.feed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateLoaderFactory implements Factory<SocialUpdateLoader> {
    private final MembersInjector<SocialUpdateLoader> membersInjector;

    @Override
    public SocialUpdateLoader get() {
        SocialUpdateLoader instance = new SocialUpdateLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SocialUpdateLoaderFactory(MembersInjector<SocialUpdateLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SocialUpdateLoader> create(MembersInjector<SocialUpdateLoader> membersInjector) {
        return new SocialUpdateLoaderFactory(membersInjector);
    }
}
