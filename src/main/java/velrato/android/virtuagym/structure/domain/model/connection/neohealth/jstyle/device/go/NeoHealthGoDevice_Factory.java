/*
 * Supplies NeoHealthGoDevice objects. Each get() builds a new device with the no-argument
 * constructor and has the stored injector fill its fields before handing it out, so no caller
 * receives an uninjected device.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A factory that creates {@link NeoHealthGoDevice} instances.
 */
public final class NeoHealthGoDevice_Factory implements Factory<NeoHealthGoDevice> {

    private final MembersInjector<NeoHealthGoDevice> goInjector;

    @Override
    public NeoHealthGoDevice get() {
        NeoHealthGoDevice go = new NeoHealthGoDevice();
        goInjector.injectMembers(go);
        return go;
    }

    private NeoHealthGoDevice_Factory(MembersInjector<NeoHealthGoDevice> goInjector) {
        assert goInjector != null;
        this.goInjector = goInjector;
    }

    public static Factory<NeoHealthGoDevice> create(MembersInjector<NeoHealthGoDevice> goInjector) {
        return new NeoHealthGoDevice_Factory(goInjector);
    }
}
