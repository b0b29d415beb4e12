/*
 * Dagger factory for HomeTileTable: every get call creates a new table and runs the members
 * injector on it. A table built directly with new keeps null cursorMapper and userDetails fields
 * until something injects it.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeTileTableFactory implements Factory<HomeTileTable> {
    private final MembersInjector<HomeTileTable> membersInjector;

    @Override
    public final HomeTileTable get() {
        HomeTileTable instance = new HomeTileTable();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private HomeTileTableFactory(MembersInjector<HomeTileTable> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomeTileTable> create(MembersInjector<HomeTileTable> membersInjector) {
        return new HomeTileTableFactory(membersInjector);
    }
}
