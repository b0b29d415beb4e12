package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService;

/**
 * Members-injection methods for the NeoHealth device services.
 */
public interface NeoHealthServiceInjector {

    void inject(NeoHealthOneService neoHealthOneService);

    void inject(NeoHealthGoService neoHealthGoService);

    /**
     * This overload is chosen by the NeoHealthService type alone. The parameter name does not change
     * which services call it.
     */
    void inject(NeoHealthService neoHealthDialogService);
}
