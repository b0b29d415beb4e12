package velrato.android.common.structure.domain.api.userprofile.service;

public final class UserProfileServiceProvider implements a.a.a_2<UserProfileService> {
    private final a.a_2<UserProfileService> membersInjector;

    @Override
    public final UserProfileService get() {
        // Each get() builds a new service and injects it completely before returning it.
        UserProfileService instance = new UserProfileService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserProfileServiceProvider(a.a_2<UserProfileService> membersInjector) {
        // A null injector is rejected here only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<UserProfileService> create(a.a_2<UserProfileService> membersInjector) {
        return new UserProfileServiceProvider(membersInjector);
    }
}
