/*
 * Dagger factory that supplies the NeoHealthModel value reported by the wrapped DeviceModule.
 */
package velrato.android.virtuagym.di.module;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

public final class DeviceTypeProvider implements Factory<NeoHealthConnection.NeoHealthModel>
{
    private final DeviceModule module;

    @Override
    public NeoHealthConnection.NeoHealthModel get()
    {
        // The Go and One modules return a fixed enum constant, so, unlike the other device
        // providers, repeated calls give the same object.
        NeoHealthConnection.NeoHealthModel provided = this.module.getDeviceType();
        // The base DeviceModule yields null here, which makes get throw.
        if (provided == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private DeviceTypeProvider(DeviceModule module)
    {
        assert module != null;
        this.module = module;
    }

    public static Factory<NeoHealthConnection.NeoHealthModel> create(DeviceModule module)
    {
        return new DeviceTypeProvider(module);
    }
}
