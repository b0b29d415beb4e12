/*
 * Fills the dependency fields of an existing UserProfileService for Dagger. The static create
 * method stores a members injector for the ApiCallHelper superclass plus one Provider per field.
 * Each injectMembers call first runs the superclass injector, then sets each of the four fields to
 * a value fetched from its Provider at that moment. Whether two services share the same parser or
 * mapper objects depends on how those Providers are bound.
 */
package velrato.android.common.structure.domain.api.userprofile.service;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileResponseDataSource;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

public final class UserProfileServiceMembersInjector implements dagger.MembersInjector<UserProfileService> {

    private final dagger.MembersInjector<ApiCallHelper> superMembersInjector;

    private final javax.inject.Provider<UserProfileResponseDataSource> profileResponseProvider;
    private final javax.inject.Provider<UserProfileModelMapper> profileConverterProvider;

    private final javax.inject.Provider<UserCompactApiResponseType> compactResponseProvider;
    private final javax.inject.Provider<UserCompactModelMapper> compactConverterProvider;

    @Override
    public final void injectMembers(UserProfileService instance) {
        if (instance == null) {
            // A null instance fails here at once, before the superclass injector or any field
            // write can touch it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, matching Java's rule that a superclass is set up
        // before its subclass.
        superMembersInjector.injectMembers(instance);
        // get is called on every injection, so each service receives whatever its Provider returns
        // at that moment, either a new object or a shared one.
        instance.profileResponseType = profileResponseProvider.get();
        instance.profileConverter = profileConverterProvider.get();
        instance.compactResponseType = compactResponseProvider.get();
        instance.compactConverter = compactConverterProvider.get();
    }

    private UserProfileServiceMembersInjector(dagger.MembersInjector<ApiCallHelper> superMembersInjector, javax.inject.Provider<UserProfileResponseDataSource> profileResponseProvider, javax.inject.Provider<UserProfileModelMapper> profileConverterProvider, javax.inject.Provider<UserCompactApiResponseType> compactResponseProvider, javax.inject.Provider<UserCompactModelMapper> compactConverterProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null Provider
        // shows up later as a NullPointerException inside injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert profileResponseProvider != null;
        this.profileResponseProvider = profileResponseProvider;
        assert profileConverterProvider != null;
        this.profileConverterProvider = profileConverterProvider;
        assert compactResponseProvider != null;
        this.compactResponseProvider = compactResponseProvider;
        assert compactConverterProvider != null;
        this.compactConverterProvider = compactConverterProvider;
    }

    public static dagger.MembersInjector<UserProfileService> create(dagger.MembersInjector<ApiCallHelper> superMembersInjector, javax.inject.Provider<UserProfileResponseDataSource> profileResponseProvider, javax.inject.Provider<UserProfileModelMapper> profileConverterProvider, javax.inject.Provider<UserCompactApiResponseType> compactResponseProvider, javax.inject.Provider<UserCompactModelMapper> compactConverterProvider) {
        return new UserProfileServiceMembersInjector(superMembersInjector, profileResponseProvider, profileConverterProvider, compactResponseProvider, compactConverterProvider);
    }
}
