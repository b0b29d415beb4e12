/*
 * Injects a UserProfileLoader in two steps: first the members declared on DbBase, through the
 * super injector, then userProfileMapper from its provider. Instances come only from create,
 * because the constructor is private.
 */
package velrato.android.common.structure.domain.db.profile;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import javax.inject.Provider;

public final class UserProfileLoader_MembersInjector implements MembersInjector<UserProfileLoader> {
    private final MembersInjector<DbBase> superMembersInjector;
    private final Provider<UserModelMapper> userProfileMapperProvider;

    @Override
    public final void injectMembers(UserProfileLoader instance) {
        // A null target fails at once, before any injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DbBase members are injected first, so the base part is ready before the subclass field
        // is set.
        this.superMembersInjector.injectMembers(instance);
        // The provider is called on each injection, so each loader gets whatever mapper the
        // provider returns at that time.
        instance.userProfileMapper = this.userProfileMapperProvider.get();
    }

    private UserProfileLoader_MembersInjector(MembersInjector<DbBase> membersInjector, Provider<UserModelMapper> userProfileMapperProvider) {
        // The asserts guard only when assertions are enabled. Otherwise a null is stored and fails
        // later, in injectMembers.
        assert membersInjector != null;
        this.superMembersInjector = membersInjector;
        assert userProfileMapperProvider != null;
        this.userProfileMapperProvider = userProfileMapperProvider;
    }

    public static MembersInjector<UserProfileLoader> create(MembersInjector<DbBase> membersInjector, Provider<UserModelMapper> userProfileMapperProvider) {
        return new UserProfileLoader_MembersInjector(membersInjector, userProfileMapperProvider);
    }
}
