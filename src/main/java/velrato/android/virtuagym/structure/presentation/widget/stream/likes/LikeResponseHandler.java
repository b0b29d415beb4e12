/*
 * Wraps a like or unlike request so that an unsuccessful response triggers an action supplied by
 * the caller, runs the request on the io scheduler and delivers the response on the Android main
 * thread. Like and Unlike are zero-argument functions that call like() or unlike() on one captured
 * SocialUpdate; their Function0 type matches the onFailure parameter. The two API fields are
 * injected by LikeResponseHandlerMembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

public final class LikeResponseHandler {

    public MessageInteractor messageApi;
    public SocialUpdateService socialUpdateApi;

    // Runs onFailure for an unsuccessful response and delivers the result on the main thread.
    public static Single<ApiResponse> handleLikeResponse(Single<ApiResponse> single, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        // onFailure runs inside map, before observeOn, so it is not moved to the main thread.
        Single<ApiResponse> result = single.map(new Func1<ApiResponse, ApiResponse>() {
            @Override
            public final ApiResponse call(ApiResponse response) {
                // The response passes through unchanged in both cases, so subscribers still
                // receive a failed response as a value; an error raised by the source skips map
                // and onFailure.
                if (!response.isSuccess()) {
                    onFailure.invoke();
                }
                return response;
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        // Throws if the built Single is null; the message string is only a label for that check.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "single\n                .\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final class Like extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final SocialUpdate socialUpdate;

        @Override
        public final Object invoke() {
            // Changes the captured SocialUpdate in place; invoke returns Unit because Function0
            // needs a return value.
            socialUpdate.like();
            return kotlin.Unit.INSTANCE;
        }

        public Like(SocialUpdate socialUpdate) {
            super(0);
            this.socialUpdate = socialUpdate;
        }
    }

    public static final class Unlike extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final SocialUpdate socialUpdate;

        @Override
        public final Object invoke() {
            // Changes the captured SocialUpdate in place and returns Unit.
            socialUpdate.unlike();
            return kotlin.Unit.INSTANCE;
        }

        public Unlike(SocialUpdate socialUpdate) {
            super(0);
            this.socialUpdate = socialUpdate;
        }
    }
}
