/*
 * Makes the intents built by DeviceIntentFactory target NeoHealthOneService, using the injected
 * context.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DeviceIntentFactory;

public final class NeoHealthOneSyncIntentFactory extends DeviceIntentFactory {
    /**
     * Set by NeoHealthOneSyncIntentFactoryMembersInjector; newIntent needs it to address the
     * service.
     */
    Context context;

    @Override
    protected final Intent newIntent() {
        return new Intent(context, NeoHealthOneService.class);
    }
}
