/*
 * Wraps a screen event for AnalyticsLogger. The event name is the source's toString, and the
 * parameters carry its internal name and a display name, each only when non-empty. The
 * one-argument constructor takes the display name from the source itself.
 */
package velrato.android.virtuagym.structure.analytics.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.virtuagym.structure.tracking.ScreenEvent;

public final class NamedObjectEvent extends AnalyticsEvent {

    private ScreenEvent source;
    private String displayName;

    public NamedObjectEvent(ScreenEvent source) {
        this.source = source;
        displayName = source.getDisplayName();
    }

    public NamedObjectEvent(ScreenEvent source, String displayName) {
        this.source = source;
        this.displayName = displayName;
    }

    @Override
    protected final String getEventName() {
        return source.toString();
    }

    @Override
    protected final Map<String, Object> getParameters() {
        // A new map is built on each call, so keys that AnalyticsLogger adds don't pile up across
        // logs. Null and empty strings are both skipped.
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
