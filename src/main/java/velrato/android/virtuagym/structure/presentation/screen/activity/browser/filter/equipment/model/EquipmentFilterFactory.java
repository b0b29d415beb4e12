/*
 * Builds EquipmentFilter instances: every get creates a fresh filter, fills its fields through the
 * members injector and returns it, so each call yields a separate object with its own items and
 * selection.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentFilterFactory implements Factory<EquipmentFilter> {
    private final MembersInjector<EquipmentFilter> membersInjector;

    private EquipmentFilterFactory(MembersInjector<EquipmentFilter> membersInjector) {
        // Checked only when JVM assertions are on; otherwise a null injector fails later, inside
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final EquipmentFilter get() {
        EquipmentFilter equipmentFilter = new EquipmentFilter();
        this.membersInjector.injectMembers(equipmentFilter);
        return equipmentFilter;
    }

    public static Factory<EquipmentFilter> create(MembersInjector<EquipmentFilter> membersInjector) {
        return new EquipmentFilterFactory(membersInjector);
    }
}
