/*
 * Returns the token string of the Facebook SDK's current access token, or null while no token is
 * current.
 */
package velrato.android.common.structure.domain.login.facebook;

import android.support.annotation.Nullable;

import com.facebook.AccessToken;

public final class FacebookAccessTokens {
    private static int counter = 0;

    @Nullable
    public static String getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken == null ? null : accessToken.getToken();
    }
}
