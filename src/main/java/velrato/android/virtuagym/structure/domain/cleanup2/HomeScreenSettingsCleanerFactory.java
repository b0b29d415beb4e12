/*
 * Dagger factory that constructs a new HomeScreenSettingsCleaner on every get call and injects it
 * before returning, so homeScreenSettingsStore is already set. The private constructor makes
 * create the only way to build the factory.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeScreenSettingsCleanerFactory implements Factory {
    private final MembersInjector<HomeScreenSettingsCleaner> membersInjector;

    private HomeScreenSettingsCleanerFactory(MembersInjector<HomeScreenSettingsCleaner> membersInjector) {
        // Enforced only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        HomeScreenSettingsCleaner instance = new HomeScreenSettingsCleaner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HomeScreenSettingsCleaner> create(MembersInjector<HomeScreenSettingsCleaner> membersInjector) {
        return new HomeScreenSettingsCleanerFactory(membersInjector);
    }
}
