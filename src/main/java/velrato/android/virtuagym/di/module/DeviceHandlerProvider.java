/*
 * Dagger factory that supplies the DailyStatsParser chosen by whichever DeviceModule subclass it
 * wraps.
 */
package velrato.android.virtuagym.di.module;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;

public final class DeviceHandlerProvider implements Factory<DailyStatsParser>
{

    private final DeviceModule module;

    @Override
    public DailyStatsParser get()
    {
        // Runs the module's create hook on every call, so with GoDeviceModule or OneDeviceModule
        // each get returns a new parser.
        DailyStatsParser provided = this.module.getDeviceHandler();
        // The base DeviceModule returns null, so wrapping it directly makes every get call throw.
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

    public static Factory<DailyStatsParser> create(DeviceModule module)
    {
        return new DeviceHandlerProvider(module);
    }
}
