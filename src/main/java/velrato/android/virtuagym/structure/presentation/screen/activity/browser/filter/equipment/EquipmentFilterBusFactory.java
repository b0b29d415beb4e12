/*
 * Builds EquipmentFilterBus instances: each get call creates a new bus, runs the supplied members
 * injector on it and returns it, and create is the only way to obtain the factory because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentFilterBusFactory implements Factory<EquipmentFilterBus> {
    private final MembersInjector<EquipmentFilterBus> membersInjector;

    private EquipmentFilterBusFactory(MembersInjector<EquipmentFilterBus> membersInjector) {
        // The assert only fires when JVM assertions are enabled; with them off, a null injector is
        // stored and fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final EquipmentFilterBus get() {
        EquipmentFilterBus equipmentFilterBus = new EquipmentFilterBus();
        this.membersInjector.injectMembers(equipmentFilterBus);
        return equipmentFilterBus;
    }

    public static Factory<EquipmentFilterBus> create(MembersInjector<EquipmentFilterBus> membersInjector) {
        return new EquipmentFilterBusFactory(membersInjector);
    }
}
