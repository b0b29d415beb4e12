/*
 * Wraps a Single of ApiResponse so that a caller-supplied callback runs when the response reports
 * failure, while the response itself still reaches subscribers. The static handleResponse needs no
 * instance; instances built through Dagger only carry the injected userProfileService.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;

import rx.schedulers.Schedulers;

public final class LoadingResponseHandler {

    public UserProfileService userProfileService;

    public LoadingResponseHandler() {

    }

    /**
     * Calls onError when the response was not successful, subscribes on io and observes on the main thread.
     */
    public static rx.Single<ApiResponse> handleResponse(rx.Single<ApiResponse> single, final kotlin.jvm.functions.Function0<kotlin.Unit> onError) {
        // observeOn comes after the map, so onError runs on the thread the source emits from, not
        // on the main thread; only delivery to subscribers is moved.
        return single.map(new rx.functions.Func1() {
            @Override
            public final Object call(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                // A failed response is not turned into an error: onError runs as a side effect and
                // the same ApiResponse is still emitted, so subscribers must check isSuccess
                // themselves.
                if (!apiResponse.isSuccess()) {
                    onError.invoke();
                }
                return apiResponse;
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
