package velrato.android.common.structure.domain.api.userprofile.service;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileResponseDataSource;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

public final class UserProfileServiceMembersInjector implements a.a_2<UserProfileService> {

    private final a.a_2<ApiCallHelper> superMembersInjector;

    private final javax.a.a_2<UserProfileResponseDataSource> profileResponseProvider;
    private final javax.a.a_2<UserProfileModelMapper> profileConverterProvider;

    private final javax.a.a_2<UserCompactApiResponseType> compactResponseProvider;
    private final javax.a.a_2<UserCompactModelMapper> compactConverterProvider;

    @Override
    public final void injectMembers(UserProfileService instance) {
        // A null instance is always rejected, whereas the constructor arguments are checked only
        // under assertions.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields from ApiCallHelper are injected first, before this class sets its own four
        // fields.
        superMembersInjector.injectMembers(instance);
        // Each injection calls get() on every provider, so each service gets whatever those
        // providers hand out at that moment.
        instance.profileResponseType = profileResponseProvider.get();
        instance.profileConverter = profileConverterProvider.get();
        instance.compactResponseType = compactResponseProvider.get();
        instance.compactConverter = compactConverterProvider.get();
    }

    /**
     * The constructor is private, so instances are made only through create().
     */
    private UserProfileServiceMembersInjector(a.a_2<ApiCallHelper> superMembersInjector, javax.a.a_2<UserProfileResponseDataSource> profileResponseProvider, javax.a.a_2<UserProfileModelMapper> profileConverterProvider, javax.a.a_2<UserCompactApiResponseType> compactResponseProvider, javax.a.a_2<UserCompactModelMapper> compactConverterProvider) {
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

    public static a.a_2<UserProfileService> create(a.a_2<ApiCallHelper> superMembersInjector, javax.a.a_2<UserProfileResponseDataSource> profileResponseProvider, javax.a.a_2<UserProfileModelMapper> profileConverterProvider, javax.a.a_2<UserCompactApiResponseType> compactResponseProvider, javax.a.a_2<UserCompactModelMapper> compactConverterProvider) {
        return new UserProfileServiceMembersInjector(superMembersInjector, profileResponseProvider, profileConverterProvider, compactResponseProvider, compactConverterProvider);
    }
}
