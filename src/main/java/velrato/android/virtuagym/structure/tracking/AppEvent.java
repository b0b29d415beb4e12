/*
 * Names app lifecycle events for tracking. Each constant keeps an internal name, and toString
 * yields "app_" plus its event name, so INSTALL gives "app_first_open".
 */
package velrato.android.virtuagym.structure.tracking;

public enum AppEvent {
    INSTALL("first_open", "App first open"),
    RESUME("resume", "App resume"),
    ACCESS_GRANTED("access_granted", "Access Granted");

    public static final String APP = "app";
    private String mEventName;
    private String mInternalName;

    AppEvent(String eventName, String internalName) {
        this.mEventName = eventName;
        this.mInternalName = internalName;
    }

    public final String getInternalName() {
        return this.mInternalName;
    }

    @Override
    public final String toString() {
        return "app_" + this.mEventName;
    }
}
