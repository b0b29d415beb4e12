package velrato.android.virtuagym.structure.domain.api.device.registration.request;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPostRequest;
import velrato.android.virtuagym.structure.domain.api.device.registration.params.DeviceRegistrationParams;

import org.json.JSONObject;

/**
 * V1 JSON POST to device_registrations.
 */
public final class DeviceRegistrationRequest extends JsonPostRequest {
	private DeviceRegistrationParams params;

	public DeviceRegistrationRequest(DeviceRegistrationParams params) {
		this.params = params;
	}

	@Override
	protected JSONObject getJsonBody() {
		// The params object is returned as the body directly, since DeviceRegistrationParams is
		// already a JSONObject; later changes to it change what is sent.
		return params;
	}

	@Override
	protected String getPath() {
		return "device_registrations";
	}

	@Override
	protected ApiRequest.ApiVersion getApiVersion() {
		return ApiRequest.ApiVersion.V1;
	}
}
