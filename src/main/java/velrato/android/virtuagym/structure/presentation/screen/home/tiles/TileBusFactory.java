/*
 * Dagger factory that makes a fresh TileBus on every get call and runs the supplied members
 * injector on it before returning it. Its constructor is private, so the static create method is
 * the only way to build one.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TileBusFactory implements Factory<TileBus> {
    private final MembersInjector<TileBus> membersInjector;

    @Override
    public final TileBus get() {
        TileBus instance = new TileBus();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private TileBusFactory(MembersInjector<TileBus> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TileBus> create(MembersInjector<TileBus> membersInjector) {
        return new TileBusFactory(membersInjector);
    }
}
