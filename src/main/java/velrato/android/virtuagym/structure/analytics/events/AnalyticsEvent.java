package velrato.android.virtuagym.structure.analytics.events;

import java.util.Map;

/**
 * Base for events passed to AnalyticsLogger; subclasses supply the event name and a map the logger
 * may add to.
 */
public abstract class AnalyticsEvent {

    /**
     * the name of the event
     *
     * @return the name of the event
     */
    protected abstract String getEventName();

    /**
     * the (optional) key-value pairs
     *
     * @return a Map containing the (optional) key-value pairs
     */
    protected abstract Map<String, Object> getParameters();

}
