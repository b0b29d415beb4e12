/*
 * Dagger factory that creates a new NavigationItemsCleaner per get call and runs the members
 * injector on it first, so navigationItemStore is set on return. Since the constructor is private,
 * create is the only entry point.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemsCleanerFactory implements Factory {
    private final MembersInjector<NavigationItemsCleaner> membersInjector;

    private NavigationItemsCleanerFactory(MembersInjector<NavigationItemsCleaner> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        NavigationItemsCleaner instance = new NavigationItemsCleaner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NavigationItemsCleaner> create(MembersInjector<NavigationItemsCleaner> membersInjector) {
        return new NavigationItemsCleanerFactory(membersInjector);
    }
}
