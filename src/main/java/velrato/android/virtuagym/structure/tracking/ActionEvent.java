/*
 * Names user actions for tracking. Each constant carries an event name, an internal name and, for
 * some constants, a display name. toString builds the tracked key by putting "action_" before the
 * event name, so MENU_FAB_BUTTON becomes "action_menu_fab_button".
 */
package velrato.android.virtuagym.structure.tracking;

public enum ActionEvent {
    MENU_CHS_ITEM("menu_chs_item", "Custom home screen button"),
    MENU_FAB_BUTTON("menu_fab_button", "FAB button"),
    MENU_FAB_ITEM("menu_fab_item", "FAB item"),
    MENU_SIDE_BUTTON("menu_side_button", "Side menu button"),
    MENU_SIDE_ITEM("menu_side_item", "Side menu item"),
    /**
     * This constant and the three after it are the only ones here built with a display name.
     */
    MENU_SIDE_MCS_OPEN("side_switch_open", "Club switcher opened", "club switcher geopend"),
    MENU_SIDE_MCS_CLOSE("side_switch_close", "Club switched closed", "club switcher gesloten"),
    MENU_SIDE_MCS_SWITCH_TO_SUBCLUB("branch_switched", "branch switched", "vestiging verandered"),
    MENU_SIDE_MCS_SWITCH_TO_CLUB("club_switched", "company switched", "bedrijf verandered"),
    BANNER("banner", "Banner"),
    WORKOUT_ADD("workout_add", "Workout added"),
    ACTIVITY_ADD("activity_add", "Activity added"),
    ACTIVITY_ADD_MULTIPLE("multiple_activity", "multiple activities added"),
    CLUB_ADD("club_add", "Club added"),
    CLUB_SWITCH("club_switch", "Club switched"),
    FACEBOOK_LOGIN("facebook_login", "Facebook login button"),
    EMAIL_LOGIN("email_login", "Email login button"),
    EMAIL_REGISTER("email_register", "Email register button"),
    FORGOT_PASSWORD("forgot_password", "Forgot password"),
    NOTIFICATION_ITEM("notification_item", "Notification"),
    APP_RESUME_NOTIFICATION("app_resume_notification", "Push-notification opened"),
    APP_PUSH_RECEIVED("app_push_received", "Push-notification received"),
    ONBOARDING_STEP_ONE("onb1_save", "Onboarding step 1 - personal data saved");

    public static final String ACTION = "action";
    private String mEventName;
    private String mInternalName;
    /**
     * Only the three-argument constructor sets this field, so getDisplayName returns null for
     * constants such as BANNER.
     */
    private String mDisplayName;

    ActionEvent(String eventName, String internalName) {
        this.mEventName = eventName;
        this.mInternalName = internalName;
    }

    ActionEvent(String eventName, String internalName, String displayName) {
        this.mEventName = eventName;
        this.mInternalName = internalName;
        this.mDisplayName = displayName;
    }

    public final String getInternalName() {
        return this.mInternalName;
    }

    public final String getDisplayName() {
        return this.mDisplayName;
    }

    @Override
    public final String toString() {
        // The key uses the event name, not the internal name; ONBOARDING_STEP_ONE, for example,
        // gives "action_onb1_save".
        return "action_" + this.mEventName;
    }
}
