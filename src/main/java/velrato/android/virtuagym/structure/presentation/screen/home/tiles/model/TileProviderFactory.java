/*
 * Dagger factory for TileProvider: each get call creates a new provider object and runs the
 * members injector on it before returning it, so buildTiles is never called on a TileProvider from
 * here whose fields are still null.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TileProviderFactory implements Factory<TileProvider> {
    private final MembersInjector<TileProvider> membersInjector;

    @Override
    public final TileProvider get() {
        TileProvider instance = new TileProvider();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private TileProviderFactory(MembersInjector<TileProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TileProvider> create(MembersInjector<TileProvider> membersInjector) {
        return new TileProviderFactory(membersInjector);
    }
}
