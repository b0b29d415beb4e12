/*
 * Dagger factory for NavigationItemMapper: every get() call creates a fresh mapper and lets the
 * held MembersInjector fill its injected members before returning it.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemFactory implements Factory<NavigationItemMapper> {
    private final MembersInjector<NavigationItemMapper> membersInjector;

    @Override
    public final NavigationItemMapper get() {
        NavigationItemMapper instance = new NavigationItemMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private NavigationItemFactory(MembersInjector<NavigationItemMapper> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Instances come only from here because the constructor is private.
     */
    public static Factory<NavigationItemMapper> create(MembersInjector<NavigationItemMapper> membersInjector) {
        return new NavigationItemFactory(membersInjector);
    }
}
