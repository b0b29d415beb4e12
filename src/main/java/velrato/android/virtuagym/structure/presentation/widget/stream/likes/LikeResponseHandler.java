package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import rx.functions.Func1;
import rx.j;
import rx.schedulers.Schedulers;

/**
 * Holds the message and social-update APIs. LikeResponseHandlerMembersInjector sets them field by
 * field after the no-argument constructor runs.
 */
public final class LikeResponseHandler {

    public MessageInteractor messageApi;
    public SocialUpdateService socialUpdateApi;

    // Runs onFailure for an unsuccessful response and delivers the result on the main thread.
    public static j<ApiResponse> handleLikeResponse(j<ApiResponse> single, kotlin.c.a.a_2<kotlin.c_2> onFailure) {
        j<ApiResponse> result = single.b(new Func1() {
            @Override
            public final Object call(Object o) {
                ApiResponse response = (ApiResponse) o;
                // onFailure runs only for an unsuccessful response. The response is returned
                // unchanged either way, so later stages still receive failed responses.
                if (!response.isSuccess()) {
                    onFailure.a();
                }
                return response;
            }
        }).b(Schedulers.io()).a(rx.a.b.a_2.a());

        kotlin.c.b.e.a(result, "single\n                .\u2026dSchedulers.mainThread())");
        return result;
    }
}
