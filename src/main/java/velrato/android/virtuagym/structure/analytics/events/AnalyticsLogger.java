/*
 * Sends analytics events to Firebase Analytics. logEvent takes an event's name and parameter map
 * and adds the stored club member id. It then turns every value into a lowercased string inside a
 * Bundle and logs that Bundle under the event's name. The Context passed in is kept and used on
 * each call to look up the FirebaseAnalytics instance.
 */
package velrato.android.virtuagym.structure.analytics.events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.Map;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.log.Logger;

public final class AnalyticsLogger {

    private Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public final void logEvent(AnalyticsEvent analyticsEvent) {
        Map<String, Object> parameters = analyticsEvent.getParameters();
        // Writes into the map the event returned, so getParameters must return a mutable map.
        // UserPropertiesEvent returns its own field, so that event keeps this key afterwards. An
        // unset preference gives an empty string.
        parameters.put("club_member_id", AppBase.prefs.getString("profile.club_own_member_id", ""));

        Bundle parameterBundle = toBundle(parameters);

        String name = analyticsEvent.getEventName();
        getClass().getSimpleName();
        new StringBuilder().append(name).append(" : ").append(parameterBundle.toString());
        FirebaseAnalytics.getInstance(context).logEvent(name, parameterBundle);
    }

    private static Bundle toBundle(Map<String, Object> map) {
        Bundle result = new Bundle();

        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> parameter = iterator.next();
            String key = parameter.getKey();
            Object value = parameter.getValue();

            // If a value's toString fails, as it does for a null value, the failure is logged and
            // that key is left out; the event is still sent. For example, 'Pro' is stored as
            // 'pro'.
            try {
                result.putString(key, value.toString().toLowerCase(LocaleHelper.getSupportedLocale()));
            } catch (Exception e) {
                Logger.logErrorMessage("Invalid event value for key : " + key + " : " + value);
            }
        }

        return result;
    }

}
