package velrato.android.common.structure.data.api.helper;

import javax.inject.Provider;

import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.Single;

/**
 * Base of the classes that talk to the app's REST API: each request goes out through a fresh
 * ApiRequest call.
 */
public abstract class ApiCallHelper {

    /**
     * Set by ApiCallHelperMembersInjector.
     */
    Provider<ApiRequest> apiRequestProvider;

    /**
     * Non-success answers and failed calls come out as an ApiException error.
     */
    public Single<ApiResponse> execute(velrato.android.common.structure.data.api.request.ApiRequest request) {
        return apiRequestProvider.get().execute(request);
    }
}
