/*
 * Holds a club's on/off switches as plain booleans, each read from a key that puts an enable_
 * prefix before the field name, e.g. enable_qrcodes for qrcodes. ClubV0JsonModel's mapper reads
 * this object from "features" and writes it back under that key. As the fields are primitives, a
 * switch whose key is missing from the payload stays false.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by ClubFeatureJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ClubFeatureJsonModel {
    @JsonField(name = "enable_activity_calendar")
    public boolean activityCalendar;
    @JsonField(name = "enable_challenges")
    public boolean challenges;
    @JsonField(name = "enable_club_plans")
    public boolean clubPlans;
    @JsonField(name = "enable_clubfinder")
    public boolean clubfinder;
    @JsonField(name = "enable_coaches_coach_all")
    public boolean coachesCoachAll;
    @JsonField(name = "enable_community")
    public boolean community;
    @JsonField(name = "enable_custom_homescreen")
    public boolean customHomescreen;
    @JsonField(name = "enable_extra_calories")
    public boolean extraCalories;
    @JsonField(name = "enable_nutrition")
    public boolean nutrition;
    @JsonField(name = "enable_plan_creation")
    public boolean planCreation;
    @JsonField(name = "enable_platform_plans")
    public boolean platformPlans;
    @JsonField(name = "enable_progress_tracker")
    public boolean progressTracker;
    @JsonField(name = "enable_qrcodes")
    public boolean qrcodes;
    @JsonField(name = "enable_training")
    public boolean training;
}
