/*
 * Builds AchievementDefinitionCollection objects for Dagger. create wraps a members injector in a
 * factory. Each get call makes a new collection and lets that injector fill its injected members
 * before handing it out.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MembersInjectorFactory implements Factory<AchievementDefinitionCollection> {
    private final MembersInjector<AchievementDefinitionCollection>
            membersInjector;

    @Override
    public AchievementDefinitionCollection get() {
        AchievementDefinitionCollection instance = new AchievementDefinitionCollection();
        // Injection runs before the instance is returned, so callers only receive a collection
        // whose injected members have been set.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MembersInjectorFactory(
            MembersInjector<AchievementDefinitionCollection> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementDefinitionCollection> create(
            MembersInjector<AchievementDefinitionCollection> membersInjector) {
        return new MembersInjectorFactory(membersInjector);
    }
}
