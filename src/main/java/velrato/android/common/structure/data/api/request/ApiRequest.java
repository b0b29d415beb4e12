package velrato.android.common.structure.data.api.request;

import java.util.Locale;

import fenterix.android.common.net.NetUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.data.http.BaseRequest;

/**
 * A call to the app's own REST API: the host comes from the host name setting, the path from the
 * subclass, and every call carries the stored account's basic auth.
 */
public abstract class ApiRequest extends BaseRequest {
    /**
     * The API version is the first path segment after "api/".
     */
    public enum ApiVersion {
        V0("v0"),
        V1("v1");

        public final String path;

        ApiVersion(String path) {
            this.path = path;
        }
    }

    /**
     * Requests are sent to version 0 unless a subclass asks for another.
     */
    protected ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }

    /**
     * A host name without a scheme is reached over https. For example, host "example.com" and
     * version V1 give "https://example.com/api/v1/".
     */
    @Override
    protected String getBaseUrl() {
        String hostname = AppBase.instance.getHostname();
        if (!hostname.contains("://")) {
            hostname = "https://" + hostname;
        }
        if (hostname.endsWith("/")) {
            hostname = hostname.substring(0, hostname.length() - 1);
        }
        return String.format(Locale.ENGLISH, "%s/api/%s/", hostname, getApiVersion().path);
    }

    /**
     * The stored account's credentials and auth type; login requests give the ones being tried.
     */
    protected String getEmail() {
        return AppBase.getEmail();
    }

    protected String getPassword() {
        return AppBase.getPassword();
    }

    protected AuthType getAuthType() {
        return AuthType.ofString(AppBase.prefs.getAuthType());
    }

    @Override
    protected void addHeaders() {
        // The credentials are read for each request, so a new login applies to the next call.
        // Only basic auth sends a header.
        String email = getEmail();
        String password = getPassword();
        if (getAuthType() == AuthType.AUTH_TYPE_BASIC_AUTH && email != null && password != null) {
            header("Authorization", NetUtils.createBasicAuthHeader(email, password));
        }
        header("Accept", "application/json");
    }
}
