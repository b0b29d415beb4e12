package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An activity shown in a social update; avg_bpm and max_reps hold one value per set, comma separated.
 */
@JsonObject
public class ActivityPreview {
    /**
     * Columns of the cursor a social update's previews are shown through (ActivitiesStreamViewHolder
     * adds the rows in this order, ActivityStreamAdapter reads them by name): row position twice,
     * activity id, name, units (in the adapter's thumbnail column), type (0 cardio, 1 other),
     * avg_bpm per set as ints, max_reps per set as floats, distance (the adapter's steps), duration,
     * calories, sets, reps, done.
     */
    public static final String[] CURSOR_COLUMNS = {"_id", "actinstid", "actdefid", "name", "thumbnail",
            "activitytype", "reps", "weights", "steps", "duration", "kcal", "sets", "repetitions", "done"};

    @JsonField(name = "activity_id")
    public long activityId;
    @JsonField
    public String name;
    @JsonField
    public String units;
    @JsonField
    public String type;
    @JsonField(name = "avg_bpm")
    public String avgBpm;
    @JsonField(name = "max_reps")
    public String maxReps;
    @JsonField
    public double distance;
    @JsonField
    public long duration;
    @JsonField
    public int calories;
    @JsonField
    public int sets;
    @JsonField
    public int reps;
}
