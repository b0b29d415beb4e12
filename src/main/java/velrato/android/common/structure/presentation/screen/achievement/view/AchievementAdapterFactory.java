/*
 * Supplies AchievementAdapter instances for injection: each get builds a new adapter and runs the
 * members injector on it before returning it.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementAdapterFactory implements Factory<AchievementAdapter> {
    private final MembersInjector<AchievementAdapter> membersInjector;

    private AchievementAdapterFactory(MembersInjector<AchievementAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AchievementAdapter get() {
        AchievementAdapter instance = new AchievementAdapter();
        // Members are injected right after construction, so the instance is complete before any
        // caller sees it.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AchievementAdapter> create(MembersInjector<AchievementAdapter> membersInjector) {
        return new AchievementAdapterFactory(membersInjector);
    }
}
