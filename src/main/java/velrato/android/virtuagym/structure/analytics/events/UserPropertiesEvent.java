/*
 * Wraps an app event whose parameters collect in one map kept by the instance. Before logging,
 * callers add their own properties, the subscription type or the user id, and getParameters adds
 * the internal name when it is non-empty. The same map is returned each time, so anything written
 * into it, including the logger's club member id, stays there for later calls.
 */
package velrato.android.virtuagym.structure.analytics.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.tracking.AppEvent;

public final class UserPropertiesEvent extends AnalyticsEvent {

    Map<String, Object> properties;

    private AppEvent source;

    public UserPropertiesEvent(AppEvent source) {
        properties = new HashMap<>();
        this.source = source;
    }

    @Override
    protected final String getEventName() {
        return source.toString();
    }

    @Override
    protected final Map<String, Object> getParameters() {
        String internalName = source.getInternalName();
        if (!TextUtils.isEmpty(internalName)) {
            properties.put("internalName", internalName);
        }

        return properties;
    }

    public final void addProperty(String key, Object value) {
        properties.put(key, value);
    }

    public final void addSubscriptionType() {
        // 'pro' when the profile.prouser preference is true, 'standard' when it is false or unset.
        String subscriptionType = (AppBase.prefs.getBoolean("profile.prouser", false)) ? "pro" : "standard";
        addProperty("subscriptionType", subscriptionType);
    }

    public final void addUserId() {
        int userId = AppBase.prefs.getUserId();
        if (userId > 0) {
            addProperty("userId", userId);
        }
    }

}
