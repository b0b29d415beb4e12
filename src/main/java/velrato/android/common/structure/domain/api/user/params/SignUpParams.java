/*
 * Builds the JSON body for signing up by putting the credentials, the device locale and timezone,
 * and a fixed origin into itself. UserSaveRequest returns it as a JSONObject body, so the puts
 * become the request's keys.
 */
package velrato.android.common.structure.domain.api.user.params;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Request params for signing up a new user.
 */
public final class SignUpParams extends ApiParams {

    public SignUpParams(String emailAddress, String password, String ipAddress) {
        try {
            // For a supported locale en_US, "lang" gets "en" and "locale" gets "en_US". "timezone"
            // gets the device default ID, such as "Europe/Amsterdam".
            Locale locale = LocaleHelper.getSupportedLocale();

            put("email", emailAddress);
            put("password", password);
            put("lang", locale.getLanguage());
            put("locale", locale.toString());
            put("timezone", TimeZone.getDefault().getID());
            put("origin", "android");
            putNonEmpty("ipaddress", ipAddress);
        } catch (JSONException e) {
            Logger.logException(new Throwable(e.getCause()));
        }
    }

}
