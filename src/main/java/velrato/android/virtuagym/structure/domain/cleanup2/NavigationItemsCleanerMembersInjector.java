/*
 * Injects NavigationItemsCleaner instances. After the cast and null check, the
 * CleanupCountOnSubscribe injector fills the base type's fields, and then navigationItemStore is
 * taken from its provider. Both collaborators are fixed by create.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;
import javax.inject.Provider;

public final class NavigationItemsCleanerMembersInjector implements MembersInjector {
    private final Provider<NavigationItemTable> navigationItemStoreProvider;
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;

    private NavigationItemsCleanerMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<NavigationItemTable> navigationItemStoreProvider2) {
        // Active only with assertions enabled. Otherwise a null collaborator fails at the first
        // injection.
        assert parentInjector2 != null;
        this.parentInjector = parentInjector2;
        assert navigationItemStoreProvider2 != null;
        this.navigationItemStoreProvider = navigationItemStoreProvider2;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Any other type throws ClassCastException. A null passes the cast and is caught by the
        // check below.
        NavigationItemsCleaner instance = (NavigationItemsCleaner) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields come first, matching the other cleaners' injectors.
        this.parentInjector.injectMembers(instance);
        // The provider is queried once per injection.
        instance.navigationItemStore = this.navigationItemStoreProvider.get();
    }

    public static MembersInjector<NavigationItemsCleaner> create(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<NavigationItemTable> navigationItemStoreProvider2) {
        return new NavigationItemsCleanerMembersInjector(parentInjector2, navigationItemStoreProvider2);
    }
}
