/*
 * Builds AchievementListQuery objects for Dagger. Each get() call creates a new query and runs the
 * members injector on it before returning it, so callers receive an already injected query. The
 * injector is supplied once through create() and kept for the factory's lifetime.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementListQueryFactory implements Factory<AchievementListQuery> {
    private final MembersInjector<AchievementListQuery> membersInjector;

    @Override
    public final AchievementListQuery get() {
        AchievementListQuery instance = new AchievementListQuery();
        // Injection must run before return, or achievementCursorMapper stays null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert fires only when JVM assertions are enabled. Otherwise a null injector shows up
     * later, as a NullPointerException on the first get().
     */
    private AchievementListQueryFactory(MembersInjector<AchievementListQuery> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementListQuery> create(MembersInjector<AchievementListQuery> membersInjector) {
        return new AchievementListQueryFactory(membersInjector);
    }
}
