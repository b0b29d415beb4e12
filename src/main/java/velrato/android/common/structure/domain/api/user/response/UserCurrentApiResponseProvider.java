package velrato.android.common.structure.domain.api.user.response;

public final class UserCurrentApiResponseProvider implements a.a.a_2<UserCurrentApiResponseType> {
    private final a.a_2<UserCurrentApiResponseType> membersInjector;

    @Override
    public final UserCurrentApiResponseType get() {
        // Each get() builds a new instance and injects its members before returning it.
        UserCurrentApiResponseType instance = new UserCurrentApiResponseType();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserCurrentApiResponseProvider(a.a_2<UserCurrentApiResponseType> membersInjector) {
        // A null injector is rejected here only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<UserCurrentApiResponseType> create(a.a_2<UserCurrentApiResponseType> membersInjector) {
        return new UserCurrentApiResponseProvider(membersInjector);
    }
}
