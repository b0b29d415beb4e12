/*
 * Builds UserProfileService instances for Dagger. Each get call creates a new service with its
 * no-argument constructor and runs the members injector on it, which is how the service's
 * package-private parser and mapper fields get their values before it is used.
 */
package velrato.android.common.structure.domain.api.userprofile.service;

public final class UserProfileServiceProvider implements dagger.internal.Factory<UserProfileService> {
    private final dagger.MembersInjector<UserProfileService> membersInjector;

    @Override
    public final UserProfileService get() {
        UserProfileService instance = new UserProfileService();
        // Without this step the new service's fields would still be null when execute results are
        // mapped.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserProfileServiceProvider(dagger.MembersInjector<UserProfileService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserProfileService> create(dagger.MembersInjector<UserProfileService> membersInjector) {
        return new UserProfileServiceProvider(membersInjector);
    }
}
