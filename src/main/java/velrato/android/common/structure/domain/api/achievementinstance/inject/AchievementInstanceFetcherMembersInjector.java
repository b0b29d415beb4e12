/*
 * Fills the injectable fields of an AchievementInstanceFetcher. injectMembers first delegates to
 * the ApiCallHelper injector for inherited state, then takes one value from each provider for
 * responseProvider and instanceCollection. Because providers are held instead of values, each
 * injection asks them again. Whether the objects are new or shared depends on how each provider is
 * bound.
 */
package velrato.android.common.structure.domain.api.achievementinstance.inject;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceResponseProvider;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import javax.inject.Provider;

public final class AchievementInstanceFetcherMembersInjector implements MembersInjector<AchievementInstanceFetcher> {
    private final MembersInjector<ApiCallHelper> baseMembersInjector;
    private final Provider<AchievementInstanceResponseProvider> responseProviderSource;
    private final Provider<AchievementInstanceMapper> collectionProvider;

    @Override
    public void injectMembers(AchievementInstanceFetcher instance) {
        // A null target fails fast with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited ApiCallHelper fields are set first, so the state that execute uses is in
            // place together with the subclass fields.
            this.baseMembersInjector.injectMembers((ApiCallHelper) instance);
            instance.responseProvider = this.responseProviderSource.get();
            instance.instanceCollection = this.collectionProvider.get();
        }
    }

    private AchievementInstanceFetcherMembersInjector(MembersInjector<ApiCallHelper> baseMembersInjector,
                                                      Provider<AchievementInstanceResponseProvider> responseProviderSource,
                                                      Provider<AchievementInstanceMapper> collectionProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;

        assert responseProviderSource != null;
        this.responseProviderSource = responseProviderSource;

        assert collectionProvider != null;
        this.collectionProvider = collectionProvider;
    }

    public static MembersInjector<AchievementInstanceFetcher> create(
            MembersInjector<ApiCallHelper> baseMembersInjector,
            Provider<AchievementInstanceResponseProvider> responseProviderSource,
            Provider<AchievementInstanceMapper> collectionProvider) {
        return new AchievementInstanceFetcherMembersInjector(baseMembersInjector, responseProviderSource, collectionProvider);
    }
}
