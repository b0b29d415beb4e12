/*
 * Dagger factory that creates a new AchievementInstanceDatabase on each get(). It runs the held
 * members injector on the new object before handing it out. The injector is passed once through
 * create().
 */
package velrato.android.common.structure.domain.db.achievementinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstancesProvider implements Factory<AchievementInstanceDatabase> {
    private final MembersInjector<AchievementInstanceDatabase> provider;

    @Override
    public final AchievementInstanceDatabase get() {
        AchievementInstanceDatabase instance = new AchievementInstanceDatabase();
        provider.injectMembers(instance);
        return instance;
    }

    /**
     * The assert checks only with assertions enabled. Otherwise a null injector fails on the first
     * get().
     */
    private AchievementInstancesProvider(MembersInjector<AchievementInstanceDatabase> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AchievementInstanceDatabase> create(MembersInjector<AchievementInstanceDatabase> provider) {
        return new AchievementInstancesProvider(provider);
    }
}
