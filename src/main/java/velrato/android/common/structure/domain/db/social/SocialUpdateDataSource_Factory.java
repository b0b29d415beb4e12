/*
 * Supplies SocialUpdateDataSource instances for dependency injection. get makes a new data source
 * on each call and injects it before returning it, so socialUpdateMapper is set before any caller
 * can use loadUpdate. create is the only entry point, because the constructor is private.
 */
package velrato.android.common.structure.domain.db.social;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateDataSource_Factory implements Factory<SocialUpdateDataSource> {
    private final MembersInjector<SocialUpdateDataSource> membersInjector;

    @Override
    public final SocialUpdateDataSource get() {
        SocialUpdateDataSource socialUpdateDataSource = new SocialUpdateDataSource();
        membersInjector.injectMembers(socialUpdateDataSource);
        return socialUpdateDataSource;
    }

    private SocialUpdateDataSource_Factory(MembersInjector<SocialUpdateDataSource> membersInjector) {
        // The assert runs only when assertions are enabled. Otherwise a null injector is stored
        // and fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SocialUpdateDataSource> create(MembersInjector<SocialUpdateDataSource> membersInjector) {
        return new SocialUpdateDataSource_Factory(membersInjector);
    }
}
