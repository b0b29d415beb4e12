/*
 * Fills a HomeTileTable's fields after construction. The DbBase injector handles the inherited
 * part, then the cursor mapper and the user profile are taken from their providers. Instances come
 * only from create, which takes the three dependencies in that order.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;

public final class HomeTileTableMembersInjector implements MembersInjector<HomeTileTable> {
    private final MembersInjector<DbBase> baseMembersInjector;
    private final Provider<HomeTileCursorMapper> cursorMapperProvider;
    private final Provider<UserProfile> userDetailsProvider;

    @Override
    public final void injectMembers(HomeTileTable instance) {
        // A null target fails at once with a NullPointerException instead of part-way through the
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs first, so DbBase's members are in place before this class's
        // own fields are set.
        this.baseMembersInjector.injectMembers(instance);
        // Each call takes a value from every provider again; whether two tables share a mapper or
        // profile depends on how those providers are scoped.
        instance.cursorMapper = this.cursorMapperProvider.get();
        instance.userDetails = this.userDetailsProvider.get();
    }

    private HomeTileTableMembersInjector(MembersInjector<DbBase> baseMembersInjector, Provider<HomeTileCursorMapper> cursorMapperProvider, Provider<UserProfile> userDetailsProvider) {
        // These checks are plain asserts, which run only when the JVM has assertions enabled;
        // otherwise a null provider is stored and first fails when injectMembers calls it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert cursorMapperProvider != null;
        this.cursorMapperProvider = cursorMapperProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
    }

    public static MembersInjector<HomeTileTable> create(MembersInjector<DbBase> baseMembersInjector, Provider<HomeTileCursorMapper> cursorMapperProvider, Provider<UserProfile> userDetailsProvider) {
        return new HomeTileTableMembersInjector(baseMembersInjector, cursorMapperProvider, userDetailsProvider);
    }
}
