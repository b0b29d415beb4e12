/*
 * Background sync service for the NeoHealth One band. It builds its own Dagger component once,
 * with OneDeviceModule as the NeoHealth module, and inject() records the current time as the last
 * sync in preferences.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.injection.DaggerNeoHealthComponent;
import velrato.android.virtuagym.injection.NeoHealthServiceInjector;
import velrato.android.virtuagym.di.module.OneDeviceModule;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService;

public class NeoHealthOneService extends NeoHealthService {
    NeoHealthOneDevice device;

    private NeoHealthServiceInjector component;

    @Override
    protected final NeoHealthServiceInjector getComponent() {
        // The component is built lazily and cached, so later calls reuse the same one.
        if (component == null) {
            DaggerNeoHealthComponent.Builder builder = DaggerNeoHealthComponent.builder()
                    .applicationComponent(AppComponentHolder.applicationComponent);
            builder.neoHealthModule = new OneDeviceModule();
            component = builder.build();
        }
        return component;
    }

    @Override
    protected final void startSync() {
        // super.startSync runs before injection, so on a first start device is still null while it
        // executes.
        super.startSync();
        getComponent().inject(this);
    }

    @Override
    protected final void inject() {
        DateTime now = DateTime.now();
        // Stored in milliseconds under the key that NeoHealthOneDevice.getLastSync reads.
        AppBase.prefs.setLong("device.neo_health_one.last_sync", now.getMillis());
    }
}
