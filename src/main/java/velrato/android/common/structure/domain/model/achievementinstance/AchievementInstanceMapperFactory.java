/*
 * Dagger factory for AchievementInstanceMapper. create stores a members injector, and every get
 * call builds a fresh mapper and runs that injector on it, so no two get calls share a mapper.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceMapperFactory implements Factory<AchievementInstanceMapper> {
    private final MembersInjector<AchievementInstanceMapper>
            membersInjector;

    @Override
    public AchievementInstanceMapper get() {
        AchievementInstanceMapper instance = new AchievementInstanceMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private AchievementInstanceMapperFactory(
            MembersInjector<AchievementInstanceMapper> membersInjector) {
        // The assert only checks for null when assertions are enabled; otherwise a null injector
        // fails later, on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AchievementInstanceMapper> create(
            MembersInjector<AchievementInstanceMapper> membersInjector) {
        return new AchievementInstanceMapperFactory(membersInjector);
    }
}
