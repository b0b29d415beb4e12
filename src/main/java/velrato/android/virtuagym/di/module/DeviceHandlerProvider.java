package velrato.android.virtuagym.di.module;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.parser.DataParser;

public final class DeviceHandlerProvider implements Factory<DataParser>
{

    private final DeviceModule module;

    @Override
    public DataParser get()
    {
        // Calls the create hook on every get, so each call yields a new parser from GoDeviceModule
        // or OneDeviceModule; the base module's null throws below.
        DataParser provided = this.module.getDeviceHandler();
        if (provided == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private DeviceHandlerProvider(DeviceModule module)
    {
        assert module != null;
        this.module = module;
    }

    public static Factory<DataParser> create(DeviceModule module)
    {
        return new DeviceHandlerProvider(module);
    }
}
