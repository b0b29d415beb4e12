/*
 * Dagger factory for HomeTileCursorMapper: each get call builds a new mapper and runs it through
 * the supplied members injector before returning it, so any injected fields are filled before a
 * caller can use it. The private constructor leaves create as the entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeTileCursorMapperFactory implements Factory<HomeTileCursorMapper> {
    private final MembersInjector<HomeTileCursorMapper> membersInjector;

    @Override
    public final HomeTileCursorMapper get() {
        HomeTileCursorMapper instance = new HomeTileCursorMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private HomeTileCursorMapperFactory(MembersInjector<HomeTileCursorMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomeTileCursorMapper> create(MembersInjector<HomeTileCursorMapper> membersInjector) {
        return new HomeTileCursorMapperFactory(membersInjector);
    }
}
