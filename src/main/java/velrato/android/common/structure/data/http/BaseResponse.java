package velrato.android.common.structure.data.http;

import java.net.HttpURLConnection;
import java.util.Locale;

import velrato.android.common.structure.data.log.Logger;

/**
 * What came back for a request: status, body, and which request it was.
 */
public class BaseResponse {
    public final int statusCode;
    public final String statusMessage;
    public final String body;
    public final String requestMethod;
    public final String requestUrl;
    /**
     * The request that got this response, e.g. "GET https://host/api/v1/user/current".
     */
    public final String details;

    public BaseResponse(int statusCode, String statusMessage, String body, String requestMethod, String requestUrl) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.body = body;
        this.requestMethod = requestMethod;
        this.requestUrl = requestUrl;
        this.details = requestMethod + " " + requestUrl;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public final boolean isAuthError() {
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    /**
     * Reports a failed request; the url is left out since it may carry credentials.
     */
    public void handleError() {
        Logger.logErrorMessage(String.format(Locale.ENGLISH, "%s %d %s", requestMethod, statusCode, statusMessage));
    }
}
