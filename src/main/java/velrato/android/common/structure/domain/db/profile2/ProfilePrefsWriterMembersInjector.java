/*
 * Injects a ProfilePrefsWriter in two steps: the TransactionWrite supertype injector fills the
 * inherited fields first, then the writer's own profileMapper comes from its provider.
 */
package velrato.android.common.structure.domain.db.profile2;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePrefsWriterMembersInjector implements MembersInjector<ProfilePrefsWriter> {
    private final MembersInjector<TransactionWrite> supertypeInjector;
    private final Provider<UserModelMapper> profileMapperProvider;

    private ProfilePrefsWriterMembersInjector(MembersInjector<TransactionWrite> transactionWriteMembersInjector, Provider<UserModelMapper> profileMapperProvider) {
        // The asserts check the arguments only when assertions are enabled.
        assert transactionWriteMembersInjector != null;
        this.supertypeInjector = transactionWriteMembersInjector;
        assert profileMapperProvider != null;
        this.profileMapperProvider = profileMapperProvider;
    }

    @Override
    public final void injectMembers(ProfilePrefsWriter instance) {
        // Fails fast on a null target before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are set before subclass fields, in class hierarchy order.
        supertypeInjector.injectMembers(instance);
        instance.profileMapper = profileMapperProvider.get();
    }

    /**
     * Static entry point; the constructor stays private.
     */
    public static MembersInjector<ProfilePrefsWriter> create(MembersInjector<TransactionWrite> transactionWriteMembersInjector, Provider<UserModelMapper> profileMapperProvider) {
        return new ProfilePrefsWriterMembersInjector(transactionWriteMembersInjector, profileMapperProvider);
    }
}
