/*
 * Fills the injectable fields of an AchievementDefinitionFetcher. injectMembers first delegates to
 * the ApiCallHelper injector for inherited state, then pulls a value from each of the two
 * providers into the fetcher's package-private fields. The injector holds providers rather than
 * values, so every injection asks them again. Whether that yields a new or a shared object depends
 * on how each provider is bound.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.inject;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponseProvider;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;

import javax.inject.Provider;

public final class AchievementDefinitionFetcherMembersInjector implements MembersInjector<AchievementDefinitionFetcher> {
    private final MembersInjector<ApiCallHelper> baseMembersInjector;
    private final Provider<AchievementDefinitionResponseProvider> responseProviderSource;
    private final Provider<AchievementDefinitionCollection> collectionProvider;

    @Override
    public void injectMembers(AchievementDefinitionFetcher instance) {
        // A null target is rejected with a NullPointerException before any provider is consulted,
        // so nothing is half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are filled first so the ApiCallHelper state that execute relies on
            // is ready along with the subclass fields.
            this.baseMembersInjector.injectMembers((ApiCallHelper) instance);
            instance.responseProvider = this.responseProviderSource.get();
            instance.definitionCollection = this.collectionProvider.get();
        }
    }

    private AchievementDefinitionFetcherMembersInjector(MembersInjector<ApiCallHelper> baseMembersInjector,
                                                        Provider<AchievementDefinitionResponseProvider> responseProviderSource,
                                                        Provider<AchievementDefinitionCollection> collectionProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;

        assert responseProviderSource != null;
        this.responseProviderSource = responseProviderSource;

        assert collectionProvider != null;
        this.collectionProvider = collectionProvider;
    }

    public static MembersInjector<AchievementDefinitionFetcher> create(
            MembersInjector<ApiCallHelper> baseMembersInjector,
            Provider<AchievementDefinitionResponseProvider> responseProviderSource,
            Provider<AchievementDefinitionCollection> collectionProvider) {
        return new AchievementDefinitionFetcherMembersInjector(baseMembersInjector, responseProviderSource, collectionProvider);
    }
}
