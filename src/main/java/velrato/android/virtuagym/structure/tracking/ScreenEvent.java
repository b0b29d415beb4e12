/*
 * Names app screens for tracking. Each constant holds an event name, an internal name and,
 * optionally, a display name. toString picks the key prefix by whether a display name is present:
 * "screen_" when it is, "varscreen_" when it is not. hasFixedDisplayName is the only check behind
 * that choice.
 */
package velrato.android.virtuagym.structure.tracking;

import android.text.TextUtils;

public enum ScreenEvent {
    ACCESS("access", "Access", "Toegang"),
    /**
     * Only whether a display name exists affects toString; its text is reached solely through
     * getDisplayName.
     */
    HOME("home", "Home", "Home"),
    PLAN("plan", "Plan", "Plan"),
    PERFORMANCE("performance", "Performance", "Prestatie"),
    COMMUNITY("community", "Community", "Community"),
    ACCOUNT("account", "Account", "Account"),
    STREAM("stream", "Stream", "Stream"),
    STREAM_UPDATE("stream_update", "Stream update", "Stream update"),
    /**
     * Constants built with two arguments, such as GROUP_DETAIL, CALENDAR_MONTH and CLASS_DETAIL,
     * have no display name and so get the varscreen_ prefix.
     */
    GROUP_DETAIL("group_detail", "Group detail"),
    GROUP_OVERVIEW("group_overview", "Group overview", "Groepen overzicht"),
    NOTIFICATION_CENTER("notification_center", "Notification center", "Notificatiecentrum"),
    GROUP_SEARCH("group_search", "Group search", "Groepen zoeken"),
    MESSAGE_COMPOSE("message_compose", "Post compose", "Bericht opstellen"),
    CALENDAR_MONTH("calendar_month", "Calendar month"),
    CALENDAR_DAY("calendar_day", "Calendar day", "Dag overzicht"),
    PROGRESS_TRACKER_GRAPH("progress_tracker_graph", "Progress graph"),
    PROGRESS_TRACKER_LIST("progress_tracker_list", "Progress list"),
    PROGRESS_TRACKER_BODY_COMPOSITION("body_composition", "Body composition", "Lichaamssamenstelling"),
    WORKOUT_CLUB("workout_club", "Club workouts", "Club workout overzicht"),
    WORKOUT_PLATFORM("workout_platform", "Fitlane workouts", "Platform workout overzicht"),
    WORKOUT_CUSTOM("workout_custom", "Custom workouts", "Custom workout overzicht"),
    WORKOUT_DETAIL("workout_detail", "Workout detail"),
    WORKOUT_EDITOR("workout_editor", "Workout editor", "Workout editor"),
    CLUB_DETAIL("club_detail", "Club detail"),
    CLUB_DETAIL_MINE("club_detail_mine", "My club detail"),
    CLUB_SWITCHER("club_switcher", "Club switcher", "Club overzicht"),
    CLUB_FINDER("club_finder", "Club finder", "Club kaart"),
    CHALLENGE_OVERVIEW("challenge_overview", "Challenge overview", "Challenge overzicht"),
    CHALLENGE_DETAIL("challenge_detail", "Challenge detail"),
    ACHIEVEMENT_OVERVIEW("achievement_overview", "Achievement overview", "Achievement overzicht"),
    USER_PROFILE("user_profile", "User profile", "Profiel"),
    USER_PROFILE_MINE("user_profile_mine", "My profile", "Persoonlijk profiel"),
    USER_SEARCH("user_search", "Member search", "Leden zoeken"),
    ACTIVITY_BROWSER("activity_browser", "Activity overview", "Activiteit overzicht"),
    ACTIVITY_PLAYER("activity_player", "Activity player", "Activiteit player"),
    ACTIVITY_STATISTICS("activity_statistics", "Activity statistics", "Activiteit statistieken"),
    ACTIVITY_MUSCLES("activity_muscles", "Activity muscle groups", "Activiteit spieren"),
    ACTIVITY_PREVIEW("activity_preview", "Activity preview", "Activiteit voorbeeld"),
    SCHEDULE("schedule", "Class schedule", "Lesrooster"),
    CLASS_DETAIL("class_detail", "Class detail"),
    PRO_CLUB("pro_club", "Pro club", "Word pro"),
    /**
     * The display name "-" is not empty, so PRO counts as fixed and maps to "screen_pro".
     */
    PRO("pro", "Pro", "-"),
    SCANNER_QR_CODE("scanner_qr_code", "QR scanner", "QR scanner"),
    SETTINGS_ACCOUNT("settings_account", "Account settings", "Account instellingen"),
    WELCOME("welcome", "Welcome", "Welkom"),
    ONBOARDING_STEP1("onboarding_step1", "Onboarding - step 1", "Onboarding - stap 1");

    public static final String SCREEN = "screen";
    private String mEventName;
    private String mInternalName;
    /**
     * Null unless the three-argument constructor ran; getDisplayName then returns null.
     */
    private String mDisplayName;

    ScreenEvent(String eventName, String internalName) {
        this.mEventName = eventName;
        this.mInternalName = internalName;
    }

    ScreenEvent(String eventName, String internalName, String displayName) {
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
        // For example, HOME has the display name "Home" and yields "screen_home", while
        // WORKOUT_DETAIL has none and yields "varscreen_workout_detail".
        if (hasFixedDisplayName()) {
            return "screen_" + this.mEventName;
        }

        return "varscreen_" + this.mEventName;
    }

    private boolean hasFixedDisplayName() {
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so the
        // two-argument constants count as having no fixed name.
        return !TextUtils.isEmpty(this.mDisplayName);
    }
}
