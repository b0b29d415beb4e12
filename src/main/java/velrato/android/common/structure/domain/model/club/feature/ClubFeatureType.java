/*
 * Lists the club features with the setting names they are stored under, and maps a stored name
 * back to its constant. toString returns that setting name rather than the constant name, so
 * concatenation or logging shows enable_qrcodes for QR_CODES.
 */
package velrato.android.common.structure.domain.model.club.feature;

public enum ClubFeatureType {
    QR_CODES("enable_qrcodes"),
    COMMUNITY("enable_community"),
    CHALLENGES("enable_challenges"),
    PROGRESS_TRACKER("enable_progress_tracker"),
    ACTIVITY_CALENDAR("enable_activity_calendar"),
    TRAINING("enable_training"),
    CLUB_PLANS("enable_club_plans"),
    PLATFORM_PLANS("enable_platform_plans"),
    PLAN_CREATION("enable_plan_creation"),
    CUSTOM_HOME_SCREEN("enable_custom_homescreen"),
    COACHES_COACH_ALL("enable_coaches_coach_all"),
    NUTRITION("enable_nutrition"),
    EXTRA_CALORIES("enable_extra_calories"),
    NEO_HEALTH_ONYX("enable_neo_health_onyx"),
    NEO_HEALTH_ONE("enable_neo_health_one"),
    NEO_HEALTH_GO("enable_neo_health_go"),
    NEO_HEALTH_PULSE("enable_neo_health_pulse"),
    CLUB_FINDER("enable_clubfinder");
    private String mName;

    /**
     * A checked exception that ClubFeatureMapper catches and turns into InvalidCursorException.
     */
    static final class UnknownFeatureException extends Exception {
    }

    private ClubFeatureType(String name) {
        this.mName = name;
    }

    public final String getName() {
        return this.mName;
    }

    @Override
    public final String toString() {
        return getName();
    }

    /**
     * Linear scan over all constants with exact, case-sensitive matching. A null name or an
     * unlisted one such as ENABLE_QRCODES ends in UnknownFeatureException.
     */
    public static ClubFeatureType fromString(String name) throws UnknownFeatureException {
        for (ClubFeatureType clubFeatureType : values()) {
            if (clubFeatureType.getName().equals(name)) {
                return clubFeatureType;
            }
        }
        throw new UnknownFeatureException();
    }
}
