/*
 * Dagger factory for AchievementDefinitionResponseProvider: get builds a new parser on every call
 * and passes it to the members injector before returning it. Injection for the parser and its
 * ApiResponseParser base therefore runs before any caller sees it.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionResponseProviderFactory implements Factory<AchievementDefinitionResponseProvider> {
    private final MembersInjector<AchievementDefinitionResponseProvider> membersInjector;

    @Override
    public AchievementDefinitionResponseProvider get() {
        AchievementDefinitionResponseProvider instance =
                new AchievementDefinitionResponseProvider();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Reached only through create, which wraps the given injector; the assert rejects a null
     * injector only when assertions are on.
     */
    private AchievementDefinitionResponseProviderFactory(MembersInjector<AchievementDefinitionResponseProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementDefinitionResponseProvider> create(
            MembersInjector<AchievementDefinitionResponseProvider> membersInjector) {
        return new AchievementDefinitionResponseProviderFactory(membersInjector);
    }
}
