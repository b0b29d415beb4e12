/*
 * Injects an EquipmentOptionsLoader. After a null check it first passes the object to the DbBase
 * members injector so inherited fields are filled, then sets resources from its provider.
 * EquipmentOptionsLoaderFactory runs it on each new loader.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

public final class EquipmentOptionsLoaderMembersInjector implements MembersInjector<EquipmentOptionsLoader> {
    private final MembersInjector<DbBase> superMembersInjector;
    private final Provider<ResourceProvider> resourcesProvider;

    @Override
    public final void injectMembers(EquipmentOptionsLoader equipmentOptionsLoader) {
        if (equipmentOptionsLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go in first, so the loader is complete as a DbBase before resources is
        // assigned.
        this.superMembersInjector.injectMembers(equipmentOptionsLoader);
        equipmentOptionsLoader.resources = this.resourcesProvider.get();
    }

    private EquipmentOptionsLoaderMembersInjector(MembersInjector<DbBase> superMembersInjector, Provider<ResourceProvider> resourcesProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<EquipmentOptionsLoader> create(MembersInjector<DbBase> superMembersInjector, Provider<ResourceProvider> resourcesProvider) {
        return new EquipmentOptionsLoaderMembersInjector(superMembersInjector, resourcesProvider);
    }
}
