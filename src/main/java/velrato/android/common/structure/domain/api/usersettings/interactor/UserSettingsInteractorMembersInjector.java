/*
 * Dagger members injector that fills a UserSettingsInteractor after construction. It first runs
 * the ApiCallHelper injector for the inherited fields, then sets the settings mapper, the response
 * mapper and the user session from their providers. create and the constructor only store the four
 * dependencies.
 */
package velrato.android.common.structure.domain.api.usersettings.interactor;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsResponseMapper;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModelMapper;

import javax.inject.Provider;

public final class UserSettingsInteractorMembersInjector implements MembersInjector<UserSettingsInteractor> {
    private final MembersInjector<ApiCallHelper> parentMembersInjector;
    private final Provider<UserSettingsResponseMapper> responseDataSourceProvider;
    private final Provider<UserSettingsModelMapper> settingsRepositoryProvider;
    private final Provider<UserProfile> userSessionProvider;

    @Override
    public final void injectMembers(UserSettingsInteractor userSettingsInteractor) {
        // A null target fails at once with a clear message instead of at the first field write.
        if (userSettingsInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Running the parent injector first fills the fields ApiCallHelper declares; without it
        // those fields would stay unset.
        this.parentMembersInjector.injectMembers(userSettingsInteractor);
        // Each injection asks the provider anew, so whether interactors share an instance depends
        // on how that binding is scoped.
        userSettingsInteractor.settingsRepository = this.settingsRepositoryProvider.get();
        userSettingsInteractor.responseDataSource = this.responseDataSourceProvider.get();
        userSettingsInteractor.userSession = this.userSessionProvider.get();
    }

    /**
     * Parameter order here puts the settings mapper before the response mapper, unlike the field
     * order; the types differ, so a swap would not compile.
     */
    public static MembersInjector<UserSettingsInteractor> create(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<UserSettingsModelMapper> settingsRepositoryProvider, Provider<UserSettingsResponseMapper> responseDataSourceProvider, Provider<UserProfile> userSessionProvider) {
        return new UserSettingsInteractorMembersInjector(parentMembersInjector, settingsRepositoryProvider, responseDataSourceProvider, userSessionProvider);
    }

    private UserSettingsInteractorMembersInjector(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<UserSettingsModelMapper> settingsRepositoryProvider, Provider<UserSettingsResponseMapper> responseDataSourceProvider, Provider<UserProfile> userSessionProvider) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        assert responseDataSourceProvider != null;
        this.responseDataSourceProvider = responseDataSourceProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }
}
