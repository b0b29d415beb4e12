/*
 * Provides the ClubListProvider binding through BaseAppModule.provideClubRepository, which prefers
 * the subclass's getClubRepository and otherwise takes a ClubListLoader from the injected
 * provider.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClubRepositoryFactory implements Factory<ClubListProvider> {
    private final BaseAppModule module;
    private final Provider<ClubListLoader> clubListLoaderProvider;

    private ClubRepositoryFactory(BaseAppModule module, Provider<ClubListLoader> clubListLoaderProvider) {
        assert module != null;
        this.module = module;
        // Enforced only when assertions are enabled.
        assert clubListLoaderProvider != null;
        this.clubListLoaderProvider = clubListLoaderProvider;
    }

    @Override
    public ClubListProvider get() {
        // The default binding is built only when the module keeps it.
        ClubListProvider provided = module.provideClubRepository(clubListLoaderProvider);
        // The result is null only if there is no replacement and the loader provider also returned
        // null; it then fails with NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * The only way to build one, as the constructor is private.
     */
    public static Factory<ClubListProvider> create(BaseAppModule module, Provider<ClubListLoader> clubListLoaderProvider) {
        return new ClubRepositoryFactory(module, clubListLoaderProvider);
    }
}
