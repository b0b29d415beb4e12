/*
 * Fills the injected fields of an AchievementListQuery in two steps. The DbBase injector sets the
 * inherited fields, then the mapper provider supplies the query's own field. Both collaborators
 * are fixed through create() and kept for the injector's lifetime. AchievementListQueryFactory
 * calls injectMembers once for each query it builds.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;

/**
 * Injects the DbBase fields first, then the cursor mapper into achievementCursorMapper.
 */
public final class AchievementListQueryMembersInjector implements MembersInjector<AchievementListQuery> {
    private final MembersInjector<DbBase> superMembersInjector;
    private final Provider<AchievementCursorMapper> achievementCursorMapperProvider;

    @Override
    public final void injectMembers(AchievementListQuery instance) {
        // A null target is rejected before either step runs, so neither injector ever sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superMembersInjector.injectMembers(instance);
        // The provider is asked again on each injection rather than once per injector. Each query
        // gets whatever the provider returns at that moment.
        instance.achievementCursorMapper = this.achievementCursorMapperProvider.get();
    }

    private AchievementListQueryMembersInjector(MembersInjector<DbBase> superMembersInjector,
                                                Provider<AchievementCursorMapper> achievementCursorMapperProvider) {
        // Both asserts act only with assertions enabled. Without them a null collaborator is
        // stored and fails later inside injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;

        assert achievementCursorMapperProvider != null;
        this.achievementCursorMapperProvider = achievementCursorMapperProvider;
    }

    public static MembersInjector<AchievementListQuery> create(MembersInjector<DbBase> superMembersInjector,
                                                               Provider<AchievementCursorMapper> achievementCursorMapperProvider) {
        return new AchievementListQueryMembersInjector(superMembersInjector, achievementCursorMapperProvider);
    }
}
