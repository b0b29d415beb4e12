/*
 * Passes a Single of ApiResponse through unchanged, but triggers a caller-supplied callback
 * whenever the response reports failure. handleResponse is static and uses no instance state.
 * Instances exist only to hold the injected userProfileService.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;

import rx.schedulers.Schedulers;

public final class ProfileResponseHandler {

    public UserProfileService userProfileService;

    public ProfileResponseHandler() {

    }

    /**
     * Calls onError when the response was not successful, subscribes on io and observes on the main thread.
     */
    public static rx.Single<ApiResponse> handleResponse(rx.Single<ApiResponse> single, final kotlin.jvm.functions.Function0<kotlin.Unit> onError) {
        // The map sits before observeOn, so onError runs on the emitting thread rather than the
        // main thread; only subscribers receive results on the main thread.
        return single.map(new rx.functions.Func1() {
            @Override
            public final Object call(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                // Failure is signalled only through onError. The Single still succeeds with the
                // failed ApiResponse, so downstream code sees both outcomes as normal values.
                if (!apiResponse.isSuccess()) {
                    onError.invoke();
                }
                return apiResponse;
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
