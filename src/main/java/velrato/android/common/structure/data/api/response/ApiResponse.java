package velrato.android.common.structure.data.api.response;

import velrato.android.common.structure.data.http.BaseResponse;

/**
 * A response of the app's REST API; the body is the JSON text.
 */
public class ApiResponse extends BaseResponse {
    /**
     * The API version the request went to, read from its url (".../api/v1/..." gives "v1"); empty
     * when the url names none.
     */
    public final String apiVersion;

    public ApiResponse(int statusCode, String statusMessage, String body, String requestMethod, String requestUrl) {
        super(statusCode, statusMessage, body, requestMethod, requestUrl);
        this.apiVersion = versionOf(requestUrl);
    }

    public ApiResponse(BaseResponse response) {
        this(response.statusCode, response.statusMessage, response.body, response.requestMethod, response.requestUrl);
    }

    private static String versionOf(String url) {
        if (url == null) {
            return "";
        }
        int start = url.indexOf("/api/");
        if (start < 0) {
            return "";
        }
        start += "/api/".length();
        int end = url.indexOf('/', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }
}
