/*
 * Turns a StringPair into DeviceRegistrationParams with the static PairMapper.toApi, wraps the
 * params in a registration request and sends it through the inherited ApiCallHelper, returning the
 * response as a Single.
 */
package velrato.android.virtuagym.structure.domain.api.device.registration.service;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.api.device.registration.params.DeviceRegistrationParams;
import velrato.android.virtuagym.structure.domain.api.device.registration.request.DeviceRegistrationRequest;
import velrato.android.virtuagym.structure.domain.api.device.registration.request.DeviceRegistrationUpdateRequest;
import velrato.android.virtuagym.structure.domain.model.mapping.PairMapper;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

import rx.Single;

public final class DeviceRegistrationService extends ApiCallHelper {
	PairMapper mapper;

	/**
	 * Overload that takes a StringPair; the call that follows passes a request object, so it
	 * resolves to the inherited execute and not to this method.
	 */
	public Single<ApiResponse> execute(StringPair p) {
		DeviceRegistrationParams params = PairMapper.toApi(p);

		return execute(new DeviceRegistrationUpdateRequest(params));
	}

	public Single<ApiResponse> update(StringPair p) {
		DeviceRegistrationParams params = PairMapper.toApi(p);

		return execute(new DeviceRegistrationRequest(params));
	}
}
