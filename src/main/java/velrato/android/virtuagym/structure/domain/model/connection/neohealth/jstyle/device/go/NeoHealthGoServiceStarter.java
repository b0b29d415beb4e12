/*
 * Builds explicit Intents aimed at NeoHealthGoService from the injected context, which must be set
 * before newIntent is called.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.content.Context;
import android.content.Intent;

/**
 * Intent factory for NH-GO device.
 */
public final class NeoHealthGoServiceStarter extends velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DeviceIntentFactory {

    Context context;

    @Override
    protected final Intent newIntent() {
        return new Intent(context, NeoHealthGoService.class);
    }
}
