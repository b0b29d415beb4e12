/*
 * Request builder that presets a JSON content type and a Basic Authorization header before callers
 * add the URL and body.
 */
package velrato.android.virtuagym.network;

import android.util.Base64;

import velrato.android.virtuagym.Virtuagym;

import okhttp3.Request;

public class ApiRequestBuilder extends Request.Builder {
    public ApiRequestBuilder() {
        // Both headers are set in the constructor, so credentials are read once, when the builder
        // is created.
        header("Content-Type", "application/json");
        // Basic auth from the stored profile credentials, URL-safe and unwrapped
        header("Authorization", String.format("Basic %s", Base64.encodeToString((
                Virtuagym.prefs.getEncryptedString("profile.email") + ":" + Virtuagym.prefs.getEncryptedString("profile.password")
        ).getBytes(), Base64.NO_WRAP | Base64.URL_SAFE)));
    }
}
