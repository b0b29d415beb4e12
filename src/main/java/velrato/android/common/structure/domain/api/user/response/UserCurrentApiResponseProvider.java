/*
 * Supplies UserCurrentApiResponseType objects to Dagger. The static create method wraps a members
 * injector, and each get call builds a fresh instance and runs that injector on it before
 * returning it.
 */
package velrato.android.common.structure.domain.api.user.response;

public final class UserCurrentApiResponseProvider implements dagger.internal.Factory<UserCurrentApiResponseType> {
    private final dagger.MembersInjector<UserCurrentApiResponseType> membersInjector;

    @Override
    public final UserCurrentApiResponseType get() {
        UserCurrentApiResponseType instance = new UserCurrentApiResponseType();
        // Injection runs before the instance is returned, so the caller receives it with whatever
        // members the injector sets.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserCurrentApiResponseProvider(dagger.MembersInjector<UserCurrentApiResponseType> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserCurrentApiResponseType> create(dagger.MembersInjector<UserCurrentApiResponseType> membersInjector) {
        return new UserCurrentApiResponseProvider(membersInjector);
    }
}
