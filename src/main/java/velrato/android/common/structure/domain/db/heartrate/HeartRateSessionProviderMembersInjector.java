/*
 * Sets the two injected fields of a HeartRateSessionProvider, the mapper and the user profile,
 * each from its own Provider. There is no parent injector, because HeartRateSessionProvider
 * extends no base class.
 */
package velrato.android.common.structure.domain.db.heartrate;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;

public final class HeartRateSessionProviderMembersInjector implements MembersInjector<HeartRateSessionProvider> {
    private final Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;
    private final Provider<UserProfile> userProfileProvider;

    @Override
    public final void injectMembers(HeartRateSessionProvider instance) {
        if (instance == null) {
            // Null targets are refused before either Provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The mapper is assigned before the profile; each injection calls get() on both Providers
        // again, so instance sharing follows their bindings.
        instance.heartRateSessionMapper = heartRateSessionMapperProvider.get();
        instance.userProfile = userProfileProvider.get();
    }

    /**
     * Both Providers are checked only when assertions are enabled; a null Provider would otherwise
     * surface on the first injectMembers call.
     */
    private HeartRateSessionProviderMembersInjector(Provider<HeartRateSessionMapper> heartRateSessionMapperProvider, Provider<UserProfile> userProfileProvider) {
        assert heartRateSessionMapperProvider != null;
        this.heartRateSessionMapperProvider = heartRateSessionMapperProvider;

        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }


    public static MembersInjector<HeartRateSessionProvider> create(Provider<HeartRateSessionMapper> heartRateSessionMapperProvider, Provider<UserProfile> userProfileProvider) {
        return new HeartRateSessionProviderMembersInjector(heartRateSessionMapperProvider, userProfileProvider);
    }

}
