/*
 * Holds one activity definition as exchanged in JSON, with one public field per key.
 * ActivityDefinitionJsonModel$$JsonObjectMapper reads and writes these fields directly and owns
 * the key names, several of which differ from the field names; for example, searchField is stored
 * under searchfield. Primitive fields fall back to 0 or false when their key is absent, so only
 * the reference fields can tell absent apart from zero.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ActivityDefinitionJsonModel {

    @JsonField
    public int addable;

    /**
     * Boxed so that a missing or null club_id stays null rather than becoming 0.
     */
    @JsonField
    public Long clubId;

    @JsonField
    public int difficulty;

    @JsonField
    public int type;

    @JsonField
    public long duration;

    @JsonField
    public long id;

    @JsonField
    public String img;

    @JsonField
    public List<String> instructions;

    @JsonField
    public String name;

    @JsonField
    public int order;

    @JsonField
    public int readOnly;

    @JsonField
    public List<Integer> reps;

    @JsonField
    public int restAfterExercise;

    @JsonField
    public int restPeriod;

    @JsonField
    public String searchField;

    @JsonField
    public String thumb;

    @JsonField
    public String video;

    @JsonField
    public String urlId;

    @JsonField
    public int pro;

    @JsonField
    public int gpsTrackable;

    @JsonField
    public float met;

    @JsonField
    public int usesWeights;

    @JsonField
    public int hasDistance;

    @JsonField
    public String equipment;

    @JsonField
    public List<String> equipmentKeys;

    @JsonField
    public String primaryMuscleGroups;

    @JsonField
    public List<String> primaryMuscleGroupsKeys;

    @JsonField
    public String secondaryMuscleGroups;

    @JsonField
    public List<String> secondaryMuscleGroupsKeys;

    @JsonField
    public List<Integer> restSets;

    @JsonField
    public List<Integer> timeReps;

    @JsonField
    public boolean timeBased;

    @JsonField
    public String youtubeId;

    @JsonField
    public int isClass;

}
