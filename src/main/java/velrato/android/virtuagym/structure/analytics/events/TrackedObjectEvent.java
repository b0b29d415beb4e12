/*
 * Wraps an action event for AnalyticsLogger with a display name supplied by the caller. The event
 * name is the source's toString. internalName and displayName are added only when non-null and
 * non-empty.
 */
package velrato.android.virtuagym.structure.analytics.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.virtuagym.structure.tracking.ActionEvent;

public final class TrackedObjectEvent extends AnalyticsEvent {

    private ActionEvent source;
    private String displayName;

    public TrackedObjectEvent(ActionEvent source, String displayName) {
        this.source = source;
        this.displayName = displayName;
    }

    @Override
    protected final String getEventName() {
        return source.toString();
    }

    @Override
    protected final Map<String, Object> getParameters() {
        // Built anew on every call, so keys the logger puts into it never carry over into the next
        // log.
        Map<String, Object> properties = new HashMap<>();

        String internalName = source.getInternalName();
        if (!TextUtils.isEmpty(internalName)) {
            properties.put("internalName", internalName);
        }
        if (!TextUtils.isEmpty(displayName)) {
            properties.put("displayName", displayName);
        }

        return properties;
    }

}
