/*
 * Supplies UserCompactApiResponseType objects to Dagger. Every get call creates a new parser and
 * runs the stored members injector on it, and create is the only way to build this provider.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

public final class UserCompactApiResponseProvider implements dagger.internal.Factory<UserCompactApiResponseType> {

    private final dagger.MembersInjector<UserCompactApiResponseType> membersInjector;

    @Override
    public final UserCompactApiResponseType get() {
        UserCompactApiResponseType instance = new UserCompactApiResponseType();
        // Members are injected before the caller sees the object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserCompactApiResponseProvider(dagger.MembersInjector<UserCompactApiResponseType> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserCompactApiResponseType> create(dagger.MembersInjector<UserCompactApiResponseType> membersInjector) {
        return new UserCompactApiResponseProvider(membersInjector);
    }
}
