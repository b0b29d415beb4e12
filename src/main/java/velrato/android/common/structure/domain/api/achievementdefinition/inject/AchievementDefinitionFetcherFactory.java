/*
 * Supplies AchievementDefinitionFetcher objects to Dagger: each get call constructs a new fetcher
 * and runs the members injector on it before returning it, so callers receive a fetcher whose
 * base-class and own fields are already set.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionFetcherFactory implements Factory<AchievementDefinitionFetcher> {
    private final MembersInjector<AchievementDefinitionFetcher> membersInjector;

    @Override
    public AchievementDefinitionFetcher get() {
        AchievementDefinitionFetcher instance =
                new AchievementDefinitionFetcher();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private, so instances come only from create; the assert checks for a null injector only when
     * assertions are enabled.
     */
    private AchievementDefinitionFetcherFactory(MembersInjector<AchievementDefinitionFetcher> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementDefinitionFetcher> create(
            MembersInjector<AchievementDefinitionFetcher> membersInjector) {
        return new AchievementDefinitionFetcherFactory(membersInjector);
    }
}
