package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;

import rx.schedulers.Schedulers;

public final class LoadingResponseHandler {

    /**
     * Public field, assigned by LoadingResponseHandler_MembersInjector.
     */
    public UserProfileService userProfileService;

    public LoadingResponseHandler() {

    }

    /**
     * Calls onError when the response was not successful, subscribes on io and observes on the main thread.
     */
    public static rx.j<ApiResponse> handleResponse(rx.j<ApiResponse> single, final kotlin.c.a.a_2<kotlin.c_2> onError) {
        return single.b(new rx.b.f() {
            @Override
            public final Object call(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                // A failed response triggers onError yet still flows on unchanged. Subscribers
                // that need success must test isSuccess.
                if (!apiResponse.isSuccess()) {
                    onError.a();
                }
                return apiResponse;
            }
        }).b(Schedulers.io()).a(rx.a.b.a_2.a());
    }

}
