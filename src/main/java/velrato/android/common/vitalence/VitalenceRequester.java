package velrato.android.common.vitalence;

import android.content.Context;

import com.facebook.AccessToken;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.pro.anc.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import fenterix.android.common.net.JSON;
import fenterix.android.common.net.NetUtils;
import fenterix.android.common.utils.IOUtils;
import fenterix.android.common.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Class that facilitates connecting to the API server.
 *
 * It offers convenience methods for constructing URLs, doing GET and PUT requests and parsing the
 * response.
 */
public final class VitalenceRequester {
    /**
     * Result of one request. statusCode holds an HTTP status, the "statuscode" from the JSON body,
     * or one of the negative internal codes below. isSuccess() is true only for exactly 200.
     */
    public static final class Response {
        // HTTP success with status code 200
        public static final int STATUS_OK = 200;

        // Internal problems
        private static final int JSON_INVALID = -5;
        /**
         * Used when the JSON body has no "statuscode" field.
         */
        private static final int UNKNOWN_ERROR = -4;
        // Problems connecting to the server
        private static final int TIMEOUT = -3;
        private static final int UNKNOWN_HOST = -2;
        /**
         * All internal codes are negative. get() retries any response whose statusCode is below
         * zero, so invalid JSON (-5) is retried as well.
         */
        private static final int SOCKET_EXCEPTION = -1;

        public int statusCode;
        public String statusMessage;

        public Object data;
        public long timestamp;
        public int resultCount;

        public String nextPage;
        public int resultsRemaining;

        public boolean isSuccess() {
            return statusCode == STATUS_OK;
        }

        /**
         * Create a response for a failed request
         * @param e Request failure exception
         */
        protected Response(Throwable e) {
            // Any other throwable, such as a malformed URL or a gzip error, becomes
            // SOCKET_EXCEPTION. Its message may be null.
            if (e instanceof UnknownHostException) {
                statusCode = UNKNOWN_HOST;
                statusMessage = "Unknown host";
            } else if (e instanceof SocketTimeoutException) {
                statusCode = TIMEOUT;
                statusMessage = "Timeout";
            } else {
                statusCode = SOCKET_EXCEPTION;
                statusMessage = e.getMessage();
            }
        }

        /**
         * Format 0: the status fields are read from the root of the JSON object.
         */
        public Response(StringBuilder resultText, int statusCode, String statusmessage) {
           this(resultText, statusCode, statusmessage, 0);
        }

        // Format 1 reads the status data from the "status" node of the response
        public Response(StringBuilder resultText, int statusCode, String statusmessage, int format) {
            // Check for a 401 (unauthorized) or 503 (unavailable) response
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                    || statusCode == HttpURLConnection.HTTP_UNAVAILABLE
                    || resultText.length() <= 0) {
                // HTTP 401, 503 or empty response: the body is not parsed, the HTTP status is kept.
                this.statusCode = statusCode;
                // The body is left unparsed here, so data stays null and timestamp and resultCount
                // stay 0.
                this.statusMessage = statusmessage;
            } else {
                // Check raw result
                try {
                    // Read into root JSON structure
                    JSONObject jroot = (JSONObject)new JSONTokener(resultText.toString()).nextValue();

                    // Read result
                    data = JSON.get(jroot, "result");

                    // Any format other than 0 reads the status fields from the "status" node.
                    if (format == 0) {
                        // Status data at the root level
                        this.statusCode = JSON.getInt(jroot, "statuscode", UNKNOWN_ERROR);
                        statusMessage = JSON.getString(jroot, "statusmessage", "No statusMessage in result");
                        timestamp = JSON.getLong(jroot, "timestamp", 0L);
                        resultCount = JSON.getInt(jroot, "result_count", 0);
                    } else {
                        // Status data under a "status" JSON node
                        JSONObject jstatus = JSON.getJSONObject(jroot, "status");
                        this.statusCode = JSON.getInt(jstatus, "statuscode", UNKNOWN_ERROR);
                        statusMessage = JSON.getString(jstatus, "statusmessage", "No statusMessage in result");
                        timestamp = JSON.getLong(jstatus, "timestamp", 0L);
                        resultCount = JSON.getInt(jstatus, "result_count", 0);
                        // Without pagination fields, nextPage is "" (not null) and
                        // resultsRemaining is 0.
                        nextPage = jstatus.optString("next_page", "");
                        resultsRemaining = JSON.getInt(jstatus, "results_remaining", 0);
                    }
                } catch (ClassCastException e) {
                    // A top-level JSON array, string or number fails the cast above and is
                    // reported the same way as unparseable text.
                    this.statusCode = JSON_INVALID;
                    statusMessage = "Server sent an invalid response (not a JSON object)";
                } catch (JSONException e) {
                    this.statusCode = JSON_INVALID;
                    statusMessage = "Server sent an invalid response (invalid JSON)";
                }
            }
        }
    }

    /**
     * Attempt to GET the given URL, with retries if it fails.
     * @param url URL to GET
     * @return Response object
     */
    public synchronized Response get(String url) {
        // The loop always runs at least once. With maxAttempts = 3 there are at most 3 requests.
        int tries = 0;
        boolean fail;
        Response result;
        // Read once, so every attempt uses the same gzip setting.
        boolean useGzip = this.useGzip;
        do {
            tries++;

            result = execute(url, "GET", null, useGzip, 5000);
            // Only negative codes retry. HTTP errors such as 404 or 500 are returned after the
            // first attempt.
            fail = result.statusCode < 0;
            if (fail) {
                // The query string is stripped from the log because it can carry the Facebook
                // access token.
                Log.w( "VitalenceRequester", "executeDatabaseOperation: GET " + withoutQuery(url) + " attempt #" + tries + " failed, retry after " + retryDelayMs + "ms" );
            }
        } while( fail && tries < maxAttempts );

        new StringBuilder("get: statuscode=").append(result.statusCode).append(", statusmessage=").append(result.statusMessage);
        return result;
    }

    /**
     * Send a PUT request to the given URL.
     * @param url URL to PUT to
     * @param jsonContent Content to submit
     * @return Response object
     */
    public synchronized Response put( String url, String jsonContent ) {
        // PUT is sent once, with no retries, and uses a longer timeout than GET (15000 ms against
        // 5000 ms).
        Response result = execute(url, "PUT", jsonContent, useGzip, 15000);

        new StringBuilder("doPut: statuscode=").append(result.statusCode).append(", statusmessage=").append(result.statusMessage);
        return result;
    }

    // Drops the query string, which can hold the Facebook access token
    private static String withoutQuery(String url) {
        // A null URL is passed through unchanged.
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    /**
     * Helper function for adding query parameters to a given URL, with support for existing query
     * parameters already present in the URL.
     * @param url URL to append parameters to
     * @param parameters List of query parameters to add to the URL
     * @return URL with the extra parameters.
     */
    private static String appendQueryParams(String url, String... parameters) {
        if (parameters != null) {
            // Parameters are appended as given, without encoding. If the URL already has a '?',
            // they are joined with '&'. Example: ("a?x=1", "y=2", "z=3") gives "a?x=1&y=2&z=3",
            // and ("a", "y=2") gives "a?y=2". A null or empty array leaves the URL unchanged.
            boolean isFirst = !url.contains("?");
            for (String parameter : parameters) {
                if (isFirst) {
                    url += "?" + parameter;
                    isFirst = false;
                } else {
                    url += "&" + parameter;
                }
            }
        }

        return url;
    }

    /**
     * Execute a HTTP request to the given URL.
     * @param url URL to send request to
     * @param method HTTP request method to use (e.g. GET or PUT)
     * @param dataToSubmit Data to send to the server
     * @param useGzip True if we should use gzip compression, false otherwise
     * @param timeout  Connection timeout and read timeout to use, in milliseconds
     * @return Result of the request
     */
    private Response execute(String url, String method, String dataToSubmit, boolean useGzip, int timeout) {
        InputStream is = null;
        // responseBody is one buffer shared by all requests. Only the synchronized get() and put()
        // call this method, so one request at a time uses it. Response parses the buffer in its
        // constructor, so a later request does not change an earlier result.
        responseBody.setLength(0);
        int statuscode;
        String statusmessage;
        try {
            URL urlObject = new URL( url );

            HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
            urlConnection.setUseCaches( false );

            // Only basic auth sets a header. Facebook auth clears it and puts the token in the URL
            // instead.
            if (authHeader != null) {
                urlConnection.setRequestProperty("Authorization", authHeader);
            }

            final boolean useGZIP = useGzip;
            new StringBuilder("setupConnection: GZIP compression ").append(useGZIP ? "ENABLED" : "DISABLED");
            if( useGZIP ) {
                // This only asks the server for gzip. Decompression below follows the response's
                // Content-Encoding header, not this flag.
                urlConnection.setRequestProperty("Accept-Encoding", "gzip");
            }
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);

            boolean sendObject = "PUT".equals(method) && dataToSubmit != null;
            if ( sendObject ) {
                urlConnection.setDoOutput( true );
                urlConnection.setRequestProperty( "Content-Type", "application/json" );
                // A chunk length of 0 selects the default chunk size. The body is streamed without
                // a Content-Length header.
                urlConnection.setChunkedStreamingMode( 0 );
            }
            // The method must be set before getOutputStream(), because that call opens the
            // connection.
            urlConnection.setRequestMethod( method );

            if ( sendObject ) {
                // No charset is given, so the platform default charset is used.
                OutputStreamWriter os = new OutputStreamWriter(urlConnection.getOutputStream());
                try {
                    os.write(dataToSubmit);
                } catch (IOException e) {
                    urlConnection.disconnect();
                    throw e;
                } finally {
                    os.close();
                }
            }

            // getInputStream() throws for HTTP error statuses. The catch reads the status again
            // and uses the error stream, so error bodies are still parsed. getErrorStream() may
            // return null, which leaves the body empty.
            try {
                statuscode = urlConnection.getResponseCode();
                statusmessage = urlConnection.getResponseMessage();
                is = urlConnection.getInputStream();
            } catch (IOException e) {
                statuscode = urlConnection.getResponseCode();
                statusmessage = urlConnection.getResponseMessage();
                is = urlConnection.getErrorStream();
            }

            boolean serverReportsGZIP = "gzip".equalsIgnoreCase(urlConnection.getHeaderField("Content-Encoding"));
            if( is != null ) {
                new StringBuilder("readResponse: stream is ").append(serverReportsGZIP ? "GZIP" : "not").append(" compressed");
                if( serverReportsGZIP ) {
                    is = new GZIPInputStream(is);
                }

                // Read response to receive buffer
                IOUtils.readFully(is, responseBody);
            }
        } catch ( Throwable e ) {
            // Any failure during connect, write or read yields a negative-status Response. Any
            // partly read body is dropped.
            return new Response( e );
        } finally {
            // Errors while closing are ignored so they cannot replace the result.
            if ( is != null ) {
                try {
                    is.close();
                } catch ( IOException ioe ) {
                }
            }
        }

        new StringBuilder("RX: ").append(statuscode).append("(").append(statusmessage).append(") ").append(responseBody.toString());

        // Response objects for V1 API's should be parsed differently.  Version is based on the URL.
        Response result;
        // The status layout is chosen from the URL. URLs containing "api/v1/" read the status from
        // the "status" node.
        if (url.contains("api/v1/")) {
            result = new Response(responseBody, statuscode, statusmessage, 1);
        } else {
            result = new Response(responseBody, statuscode, statusmessage);
        }
        return result;
    }

    private final Context context;
    private final String baseUrl;
    private int urlFormatResId;

    private int authVersion;
    private String authType;
    private String authHeader;
    private final String apiKey;

    private boolean useGzip;
    /**
     * Receive buffer reused by every request. See execute().
     */
    private StringBuilder responseBody = new StringBuilder();

    /**
     * Total GET attempts, counting the first one.
     */
    private int maxAttempts = 3;
    private int retryDelayMs = 1000;

    /**
     * @param context Application context
     * @param apiUrl Base URL for API calls
     * @param apiKey Key sent along with API calls
     */
    private VitalenceRequester(Context context, String apiUrl, String apiKey) {
        this.context = context;
        this.baseUrl = apiUrl;
        // The format string receives baseUrl, apiKey, controller and userId as positional
        // arguments, in that order.
        this.urlFormatResId = velrato.android.virtuagym.pro.anc.R.string.vitalence_api_url;
        this.apiKey = apiKey;

        // The default gzip setting comes from a boolean resource.
        useGzip = context.getResources().getBoolean(R.bool.vitalence_http_use_gzip);
    }

    /**
     * @param context Application context
     * @param apiUrl Base URL for API calls
     */
    public VitalenceRequester(Context context, String apiUrl) {
        this(context, apiUrl, context.getString(velrato.android.virtuagym.pro.anc.R.string.vitalence_api_key));
    }

    /**
     * The userId argument goes into the URL path, while the "userid=" query parameter carries the
     * logged-in user's id from the preferences. Query order is: Facebook parameters, userid,
     * optional act_as_user, then extra.
     */
    public String buildUrl(String controller, final int userId, String... extra) {
        String token = apiKey;

        String url = context.getString(urlFormatResId, baseUrl, token, controller, String.valueOf(userId));

        boolean useFacebook = "authtype.facebook".equals(authType);
        if (useFacebook) {
            // Without an access token the URL is returned without any query parameters.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken == null) {
                Logger.logSanitized("AccessToken.getCurrentAccessToken() returned null. User probably revoked permission to the Fitnessly app.");
                return url;
            }
            String facebookToken = accessToken.getToken();
            // Expiry time in epoch milliseconds.
            long expires = accessToken.getExpires().getTime();

            String[] extras = new String[] {
                    "auth_type=" + "facebook",
                    "fb_access_token=" + facebookToken,
                    "expires=" + expires
            };
            url = appendQueryParams(url, extras);
        }

        url = appendQueryParams(url, "userid=" + AppBase.prefs.getUserId());

        // For developer debugging purposes, send the specified act_as_user value (if enabled).
        if (AppBase.prefs.getBoolean("dev.act_as_user", false)) {
            // If act as user is enabled, pretend to be the specified user.
            url = appendQueryParams(url, "act_as_user=" + AppBase.prefs.getInt("dev.act_as_user_id", 0));
        }

        // Finally, append the extra parameters that were passed in
        url = appendQueryParams(url, extra);

        return url;
    }

    /**
     * The Authorization header is cleared, and buildUrl() then adds the token to every URL.
     */
    public void useFacebookAuth() {
        authHeader = null;
        authType = "authtype.facebook";
        authVersion = 0;
    }

    public void useBasicAuth( String user, String password ) {
        // This header is sent with every later request until useFacebookAuth() is called.
        authHeader = NetUtils.createBasicAuthHeader(user, password);
        authType = "authtype.basicauth";
        authVersion = 0;
    }
}
