package velrato.android.common.structure.domain.sync;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.http.BaseResponse;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.util.Locale;

/**
 * Only auth errors and 5xx responses reach the subscriber as the ApiException itself. Every other
 * failure, including non-API throwables, passes 0L instead.
 */
public final class SyncErrorHandler implements rx.functions.Action1<Throwable> {

    private rx.SingleSubscriber<? super Long> subscriber;

    /**
     * Create a new error handler for the given subscriber.
     *
     * @param errorSubscriber Subscriber to pass on the ApiException to.
     */
    public SyncErrorHandler(rx.SingleSubscriber<? super Long> errorSubscriber) {
        subscriber = errorSubscriber;
    }

    @Override
    public void call(Throwable exception) {
        if (exception instanceof ApiException) {

            ApiException apiException = (ApiException) exception;
            // An ApiException must carry a response, or the next line throws NullPointerException.
            BaseResponse response = apiException.response;
            // The range is 500 through 599 inclusive: 503 matches, while 600 and 404 match only if
            // isAuthError is true.
            if (response.isAuthError() || (response.statusCode >= 500 && response.statusCode < 600)) {
                String statusMessage = apiException.response.getStatusMessage();

                // AppComponentHolder.applicationComponent must be set by now, or this throws
                // NullPointerException.
                ResourceProvider resourceProvider = AppComponentHolder.applicationComponent.getResourceProvider();
                String error = resourceProvider.getString(R.string.error);
                String errorMessage = resourceProvider.getString(R.string.try_again_later);
                // The format is error text, a colon, the status message, then the try-again text.
                String userFriendlyErrorMessage = String.format(Locale.ENGLISH, "%s: %s %s", error, statusMessage, errorMessage);

                AppBase.prefs.setString("latest_api_error", userFriendlyErrorMessage);
                subscriber.onError(apiException);
            } else {
                // unknown error, just emit zero item
                emitZeroAndComplete();
            }
        } else {
            // generic error, just emit zero item
            emitZeroAndComplete();
        }
    }

    /**
     * Sets the result of 0 amount of items to the action for orchestration flow sakes.
     */
    private void emitZeroAndComplete() {
        subscriber.onSuccess(0L);
    }
}
