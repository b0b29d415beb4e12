/*
 * Dagger factory for HomeScreenSettingsMapper: each get() call builds a new mapper and runs the
 * held MembersInjector on it, so no instance is shared.
 */
package velrato.android.common.structure.domain.model.club.factory;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSettingsFactory implements Factory<HomeScreenSettingsMapper> {
    private final MembersInjector<HomeScreenSettingsMapper> membersInjector;

    @Override
    public final HomeScreenSettingsMapper get() {
        HomeScreenSettingsMapper instance = new HomeScreenSettingsMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ClubSettingsFactory(MembersInjector<HomeScreenSettingsMapper> membersInjector) {
        // The assert only runs when assertions are enabled; otherwise a null injector fails later
        // in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomeScreenSettingsMapper> create(MembersInjector<HomeScreenSettingsMapper> membersInjector) {
        return new ClubSettingsFactory(membersInjector);
    }
}
