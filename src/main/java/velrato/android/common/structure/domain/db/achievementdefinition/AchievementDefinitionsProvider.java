/*
 * Dagger factory that creates a new AchievementDefinitionDatabase on each get(). It runs the
 * members injector on that object before returning it, so no caller receives an uninjected
 * instance. The injector is passed once through create() and held in a final field.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionsProvider implements Factory<AchievementDefinitionDatabase> {
    private final MembersInjector<AchievementDefinitionDatabase> membersInjector;

    @Override
    public final AchievementDefinitionDatabase get() {
        AchievementDefinitionDatabase instance = new AchievementDefinitionDatabase();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert works only when assertions are enabled. Otherwise a null injector fails on the
     * first get().
     */
    private AchievementDefinitionsProvider(MembersInjector<AchievementDefinitionDatabase> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementDefinitionDatabase> create(MembersInjector<AchievementDefinitionDatabase> membersInjector) {
        return new AchievementDefinitionsProvider(membersInjector);
    }
}
