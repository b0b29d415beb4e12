/*
 * Dagger factory for UserSettingsInteractor: each get call constructs a new interactor and runs
 * the members injector on it. That fills both the ApiCallHelper fields and the interactor's own
 * three fields before the interactor is returned.
 */
package velrato.android.common.structure.domain.api.usersettings.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsInteractorFactory implements Factory<UserSettingsInteractor> {
    private final MembersInjector<UserSettingsInteractor> membersInjector;

    @Override // javax.inject.Provider
    public final UserSettingsInteractor get() {
        UserSettingsInteractor userSettingsInteractor = new UserSettingsInteractor();
        this.membersInjector.injectMembers(userSettingsInteractor);
        return userSettingsInteractor;
    }

    public static Factory<UserSettingsInteractor> create(MembersInjector<UserSettingsInteractor> membersInjector) {
        return new UserSettingsInteractorFactory(membersInjector);
    }

    private UserSettingsInteractorFactory(MembersInjector<UserSettingsInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
