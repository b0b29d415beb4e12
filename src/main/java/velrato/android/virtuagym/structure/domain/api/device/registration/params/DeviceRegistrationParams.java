package velrato.android.virtuagym.structure.domain.api.device.registration.params;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

import org.json.JSONException;

/**
 * Builds the JSON body for a device registration: device_type, the app's package name as app_id,
 * the pair's first value as registration_id and, only when present, its second value as a guid.
 */
public final class DeviceRegistrationParams extends ApiParams {
	public DeviceRegistrationParams(StringPair p) {
		try {
			put("device_type", "android");
			put("app_id", Virtuagym.instance.getPackageName());
			put("registration_id", p.first);
			if (p.second != null) {
				put("device_registration_guid", p.second);
			}
		} catch (JSONException e) {
			// A failed put is logged, not thrown, so the object keeps the keys added before the
			// failure.
			Logger.logException(e);
		}
	}
}
