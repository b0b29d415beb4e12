/*
 * Holds one plan definition in the shape of its JSON, each key given by the @JsonField name or,
 * without one, by the Java field name; PlanDefinitionJsonModel$$JsonObjectMapper sets and writes
 * these fields.
 */
package velrato.android.common.structure.domain.api.plandefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

/**
 * A plan definition as the API sends it (modified and duration in seconds); read by
 * PlanDefinitionMapper. activities holds one list of activities per workout day.
 */
@JsonObject
public class PlanDefinitionJsonModel {
    @JsonField(name = "plan_id")
    public long planId;
    @JsonField
    public String name;
    @JsonField
    public long modified;
    @JsonField
    public long order;
    @JsonField
    public String thumbnail;
    @JsonField
    public String description;
    @JsonField
    public int difficulty;
    @JsonField
    public long duration;
    @JsonField
    public int goal;
    @JsonField
    public String equipment;
    @JsonField(name = "equipment_keys")
    public List<String> equipmentKeys;
    @JsonField
    public int weeks;
    @JsonField
    public int pro;
    @JsonField(name = "days_per_week")
    public int daysPerWeek;
    /**
     * Flags are stored as ints, so a JSON true or false arrives as 1 or 0.
     */
    @JsonField(name = "is_custom")
    public int isCustom;
    @JsonField(name = "is_public")
    public int isPublic;
    /**
     * Boxed so a JSON null stays distinct from 0; serialization leaves the key out when it is
     * null.
     */
    @JsonField(name = "club_id")
    public Long clubId;
    @JsonField
    public int deleted;
    @JsonField(name = "act_days")
    public List<List<ActivityJsonModel>> activities;
}
