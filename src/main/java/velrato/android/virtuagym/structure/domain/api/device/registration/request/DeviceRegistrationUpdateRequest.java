package velrato.android.virtuagym.structure.domain.api.device.registration.request;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.virtuagym.structure.domain.api.device.registration.params.DeviceRegistrationParams;

import org.json.JSONObject;

/**
 * V1 JSON PUT to device_registrations. It has the same path and body type as
 * DeviceRegistrationRequest and differs only in the HTTP method it inherits from JsonPutRequest.
 */
public final class DeviceRegistrationUpdateRequest extends JsonPutRequest {
	private DeviceRegistrationParams params;

	public DeviceRegistrationUpdateRequest(DeviceRegistrationParams params) {
		this.params = params;
	}

	@Override
	protected JSONObject getJsonBody() {
		// Returns the params instance directly as the request body, without copying it.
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
