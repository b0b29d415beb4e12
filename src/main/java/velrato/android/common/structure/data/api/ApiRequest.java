package velrato.android.common.structure.data.api;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import velrato.android.common.R;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.error.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import okhttp3.aa;
import okhttp3.e;

import rx.k;

public final class ApiRequest extends ApiCall<ApiResponse> {
    /**
     * Delivers every outcome to one subscriber. Success responses pass through unchanged, while
     * non-success responses and failed calls both become an ApiException.
     */
    protected final class ResponseSubscriber extends ApiCall<ApiResponse>.ResponseCallback {
        private k<? super ApiResponse> subscriber;

        public ResponseSubscriber (final k<? super ApiResponse> subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public final void onResponse (aa response) throws InterruptedIOException, UnsupportedEncodingException {
            ApiResponse apiResponse = new ApiResponse(response.c, response.d_3, response.g.e(), response.a.b, response.a.a.toString());

            response.g.close();

            if (apiResponse.isSuccess()) {
                subscriber.a(apiResponse);
            } else {
                // A response came back but no success. Log it and handle according to status code, then return an ApiException wrapping the error response.
                ErrorHandler.handle(apiResponse);
                subscriber.a(new ApiException(apiResponse));
            }
        }

        @Override
        public final void onFailure (e call, IOException e) {
            super.onFailure(call, e);

            // With no response, status 599 and the localized timeout message fill the ApiResponse
            // with an empty body. Every IOException, not only a timeout, is therefore reported
            // this way.
            ApiResponse apiResponse = new ApiResponse(599, resources.getString(R.string.error_server_timeout), "", call.a().b, call.a().a.toString());

            // No response came back from the API at all. Log it and handle it anyway, then return an ApiException wrapping the error response.
            ErrorHandler.handle(apiResponse);
            subscriber.a(new ApiException(apiResponse));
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
    protected final ResponseCallback newCallback (k subscriber) {
        return new ResponseSubscriber (subscriber);
    }
}
