/*
 * Builds EquipmentOptionsLoader instances: each get creates a new loader and runs the members
 * injector on it, so both its DbBase fields and resources are filled before it is handed out.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentOptionsLoaderFactory implements Factory<EquipmentOptionsLoader> {
    private final MembersInjector<EquipmentOptionsLoader> membersInjector;

    private EquipmentOptionsLoaderFactory(MembersInjector<EquipmentOptionsLoader> membersInjector) {
        // Only checked with JVM assertions on; otherwise a null injector fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final EquipmentOptionsLoader get() {
        EquipmentOptionsLoader equipmentOptionsLoader = new EquipmentOptionsLoader();
        this.membersInjector.injectMembers(equipmentOptionsLoader);
        return equipmentOptionsLoader;
    }

    public static Factory<EquipmentOptionsLoader> create(MembersInjector<EquipmentOptionsLoader> membersInjector) {
        return new EquipmentOptionsLoaderFactory(membersInjector);
    }
}
