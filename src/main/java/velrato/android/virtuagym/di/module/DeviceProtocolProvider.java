/*
 * Dagger factory that supplies the SyncRepository created by the wrapped DeviceModule.
 */
package velrato.android.virtuagym.di.module;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class DeviceProtocolProvider implements Factory<SyncRepository>
{
    private final DeviceModule module;

    @Override
    public SyncRepository get()
    {
        // Each call runs the create hook again, so the Go and One modules return a new callbacks
        // object every time.
        SyncRepository provided = this.module.getDeviceProtocol();
        // Throws for the base DeviceModule, whose hook returns null.
        if (provided == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private DeviceProtocolProvider(DeviceModule module)
    {
        assert module != null;
        this.module = module;
    }

    public static Factory<SyncRepository> create(DeviceModule module)
    {
        return new DeviceProtocolProvider(module);
    }
}
