/*
 * A JSONObject built straight from a settings model, with one boolean entry per push setting keyed
 * by the enum's toString.
 */
package velrato.android.common.structure.domain.api.usersettings.requestbody;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserSettingsJsonObject extends JSONObject {
    public UserSettingsJsonObject(UserSettingsModel userSettingsModel) {
        // A null model gives an empty object, and a null flag is left out rather than written as
        // null. If put throws, the entries already added stay.
        if (userSettingsModel != null) {
            try {
                for (Map.Entry<UserSettingsModel.PushSetting, Boolean> entry : userSettingsModel.pushSettings.entrySet()) {
                    if (entry.getValue() != null) {
                        put(entry.getKey().toString(), entry.getValue());
                    }
                }
            } catch (JSONException e) {
                Logger.logException(new Throwable(e.getCause()));
            }
        }
    }
}
