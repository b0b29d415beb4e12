package velrato.android.common.structure.domain.api.achievementinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for AchievementInstanceResponseProvider: get creates a new parser on every call
 * and runs the members injector on it before returning it, so injection for it and its base
 * completes before callers use it.
 */
public final class AchievementInstanceResponseProviderFactory implements Factory<AchievementInstanceResponseProvider> {
    private final MembersInjector<AchievementInstanceResponseProvider> membersInjector;

    @Override
    public AchievementInstanceResponseProvider get() {
        AchievementInstanceResponseProvider instance =
                new AchievementInstanceResponseProvider();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Reached only through create, which wraps the given injector; the assert rejects a null
     * injector only when assertions are on.
     */
    private AchievementInstanceResponseProviderFactory(MembersInjector<AchievementInstanceResponseProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementInstanceResponseProvider> create(
            MembersInjector<AchievementInstanceResponseProvider> membersInjector) {
        return new AchievementInstanceResponseProviderFactory(membersInjector);
    }
}
