package velrato.android.common.structure.domain.api.usercompact.response;

public final class UserCompactApiResponseProvider implements a.a.a_2<UserCompactApiResponseType> {

    private final a.a_2<UserCompactApiResponseType> membersInjector;

    @Override
    public final UserCompactApiResponseType get() {
        // Each get() builds a new instance and injects its members before returning it.
        UserCompactApiResponseType instance = new UserCompactApiResponseType();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserCompactApiResponseProvider(a.a_2<UserCompactApiResponseType> membersInjector) {
        // A null injector is rejected here only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<UserCompactApiResponseType> create(a.a_2<UserCompactApiResponseType> membersInjector) {
        return new UserCompactApiResponseProvider(membersInjector);
    }
}
