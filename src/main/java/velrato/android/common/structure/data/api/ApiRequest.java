package velrato.android.common.structure.data.api;

import java.io.IOException;

import velrato.android.common.R;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.error.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import okhttp3.Call;
import okhttp3.Response;

import rx.SingleSubscriber;

public final class ApiRequest extends ApiCall<ApiResponse> {
    /**
     * Delivers every outcome to one subscriber. Success responses pass through unchanged, while
     * non-success responses and failed calls both become an ApiException.
     */
    protected final class ResponseSubscriber extends ApiCall<ApiResponse>.ResponseCallback {
        private SingleSubscriber<? super ApiResponse> subscriber;

        public ResponseSubscriber (final SingleSubscriber<? super ApiResponse> subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public final void onResponse (Call call, Response response) throws IOException {
            ApiResponse apiResponse = new ApiResponse(response.code(), response.message(), response.body().string(), response.request().method(), response.request().url().toString());

            response.body().close();

            if (apiResponse.isSuccess()) {
                subscriber.onSuccess(apiResponse);
            } else {
                // A response came back but no success. Log it and handle according to status code, then return an ApiException wrapping the error response.
                ErrorHandler.handle(apiResponse);
                subscriber.onError(new ApiException(apiResponse));
            }
        }

        @Override
        public final void onFailure (Call call, IOException e) {
            super.onFailure(call, e);

            // With no response, status 599 and the localized timeout message fill the ApiResponse
            // with an empty body. Every IOException, not only a timeout, is therefore reported
            // this way.
            ApiResponse apiResponse = new ApiResponse(599, resources.getString(R.string.error_server_timeout), "", call.request().method(), call.request().url().toString());

            // No response came back from the API at all. Log it and handle it anyway, then return an ApiException wrapping the error response.
            ErrorHandler.handle(apiResponse);
            subscriber.onError(new ApiException(apiResponse));
        }
    }

    /**
     * Both fields are set by ApiRequestMembersInjector after construction, not by this class.
     */
    ResourceProvider resources;
    ErrorHandler errorHandler;

    /**
     * Each call gets a fresh ResponseSubscriber bound to the given subscriber.
     */
    @Override
    protected final ResponseCallback newCallback (SingleSubscriber subscriber) {
        return new ResponseSubscriber (subscriber);
    }
}
