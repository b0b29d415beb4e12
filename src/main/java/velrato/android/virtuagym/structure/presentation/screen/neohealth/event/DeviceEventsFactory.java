/*
 * Builds DeviceEvents instances: each get call creates a new one and runs the members injector on
 * it. All instances share the same static subjects, so which instance a caller holds makes no
 * difference to the events it sees.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.event;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeviceEventsFactory implements Factory<DeviceEvents> {
    private final MembersInjector<DeviceEvents> membersInjector;

    @Override
    public final DeviceEvents get() {
        DeviceEvents instance = new DeviceEvents();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private DeviceEventsFactory(MembersInjector<DeviceEvents> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DeviceEvents> create(MembersInjector<DeviceEvents> membersInjector) {
        return new DeviceEventsFactory(membersInjector);
    }
}
