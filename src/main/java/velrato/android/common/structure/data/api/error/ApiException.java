/*
 * A throwable that wraps an HTTP response, using its status message as the message and letting
 * callers ask whether it meant not found.
 */
package velrato.android.common.structure.data.api.error;

import java.net.HttpURLConnection;

import velrato.android.common.structure.data.http.BaseResponse;

public final class ApiException extends Throwable {
    public BaseResponse response;

    public ApiException (BaseResponse response) {
        super(response.getStatusMessage());
        this.response = response;
    }

    public final boolean isNotFound() {
        // Both 404 and status 420 count as not found.
        return response.statusCode == HttpURLConnection.HTTP_NOT_FOUND || response.statusCode == 420;
    }
}
