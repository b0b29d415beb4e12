package velrato.android.common.structure.domain.api.achievementinstance.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies AchievementInstanceFetcher objects to Dagger: each get call creates a new fetcher and
 * passes it through the members injector, so it is returned with its inherited and own fields
 * already set.
 */
public final class AchievementInstanceFetcherFactory implements Factory<AchievementInstanceFetcher> {
    private final MembersInjector<AchievementInstanceFetcher> membersInjector;

    @Override
    public AchievementInstanceFetcher get() {
        AchievementInstanceFetcher instance =
                new AchievementInstanceFetcher();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private, so instances come only from create; the assert checks for a null injector only when
     * assertions are enabled.
     */
    private AchievementInstanceFetcherFactory(MembersInjector<AchievementInstanceFetcher> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementInstanceFetcher> create(
            MembersInjector<AchievementInstanceFetcher> membersInjector) {
        return new AchievementInstanceFetcherFactory(membersInjector);
    }
}
