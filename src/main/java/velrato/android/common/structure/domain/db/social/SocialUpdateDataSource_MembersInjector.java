/*
 * Injects a SocialUpdateDataSource in two steps: first the members declared on DbBase, through the
 * super injector, then socialUpdateMapper from its provider. Instances come only from create,
 * because the constructor is private.
 */
package velrato.android.common.structure.domain.db.social;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import javax.inject.Provider;

public final class SocialUpdateDataSource_MembersInjector implements MembersInjector<SocialUpdateDataSource> {
    private final MembersInjector<DbBase> superMembersInjector;
    private final Provider<SocialUpdateMapper> socialUpdateMapperProvider;

    @Override
    public final void injectMembers(SocialUpdateDataSource instance) {
        // A null target fails at once, before any injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DbBase members are injected first, so the base part is ready before the mapper field is
        // set.
        this.superMembersInjector.injectMembers(instance);
        // The provider is called on each injection, so each data source gets whatever mapper the
        // provider returns at that time.
        instance.socialUpdateMapper = this.socialUpdateMapperProvider.get();
    }

    private SocialUpdateDataSource_MembersInjector(MembersInjector<DbBase> membersInjector, Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
        // The asserts guard only when assertions are enabled. Otherwise a null is stored and fails
        // later, in injectMembers.
        assert membersInjector != null;
        this.superMembersInjector = membersInjector;
        assert socialUpdateMapperProvider != null;
        this.socialUpdateMapperProvider = socialUpdateMapperProvider;
    }

    public static MembersInjector<SocialUpdateDataSource> create(MembersInjector<DbBase> membersInjector, Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
        return new SocialUpdateDataSource_MembersInjector(membersInjector, socialUpdateMapperProvider);
    }
}
