package velrato.android.virtuagym.structure.domain.model.mapping;

import javax.inject.Inject;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.virtuagym.structure.domain.api.device.registration.params.DeviceRegistrationParams;

public final class PairMapper extends DataHelper {
    @Inject
    public PairMapper() {}

    /**
     * Static, so no injected instance is needed. The pair reference goes to DeviceRegistrationParams as
     * is, null fields included.
     */
    public static DeviceRegistrationParams toApi(StringPair pair) {
        return new DeviceRegistrationParams(pair);
    }
}
