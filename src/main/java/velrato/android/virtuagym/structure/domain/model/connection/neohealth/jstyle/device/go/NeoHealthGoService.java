/*
 * Runs the NH-GO sync by plugging the Go-specific module into the shared NeoHealthService.
 * getComponent builds the Dagger component once, startSync injects this service after the base
 * class has started, and inject() records the current time as the last sync.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

/**
 * NH-GO Sync service.
 */
public class NeoHealthGoService extends velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService {

    NeoHealthGoDevice goDevice;

    private velrato.android.virtuagym.injection.NeoHealthServiceInjector component;

    @Override
    protected final velrato.android.virtuagym.injection.NeoHealthServiceInjector getComponent() {
        // Built on first use and then cached, so later calls reuse the same component and its
        // scoped objects.
        if (component == null) {

            velrato.android.virtuagym.injection.DaggerNeoHealthComponent.Builder builder = velrato.android.virtuagym.injection.DaggerNeoHealthComponent
                    .builder()
                    .applicationComponent(velrato.android.common.structure.component.AppComponentHolder.applicationComponent);
            builder.neoHealthModule = new velrato.android.virtuagym.di.module.GoDeviceModule();
            component = builder.build();
        }
        return component;
    }

    @Override
    protected final void startSync() {
        super.startSync();
        // Anything inject(this) fills is still unset while super.startSync() runs.
        getComponent().inject(this);
    }

    @Override
    protected final void inject() {
        NeoHealthGoDevice.saveLastSync(velrato.android.common.structure.data.measurement.DateTime.now());
    }
}
