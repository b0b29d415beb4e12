/*
 * Holds one activity entry with its counts, timings, plan links and per-set lists. Only
 * activityInstanceId names its key (act_inst_id) here. The boxed fields can be null, while the
 * primitive ones default to 0 or false.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Fields filled and written by ActivityJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ActivityJsonModel {
    @JsonField
    public int actId;
    @JsonField(name = "act_inst_id")
    public long activityInstanceId;
    @JsonField
    public int deleted;
    @JsonField
    public float distance;
    @JsonField
    public int done;
    @JsonField
    public long duration;
    @JsonField
    public String externalActivityId;
    @JsonField
    public String externalOrigin;
    /**
     * kcal, planId, planInstId, restAfterExercise, restPeriod, steps and timestamp are boxed, so
     * an absent value can stay null instead of reading as 0.
     */
    @JsonField
    public Integer kcal;
    @JsonField
    public String note;
    @JsonField
    public int order;
    @JsonField
    public Long planId;
    @JsonField
    public Long planInstId;
    /**
     * reps, restSets, timeReps and weights are lists; each may be null or hold null entries.
     */
    @JsonField
    public List<Integer> reps;
    @JsonField
    public Integer restAfterExercise;
    @JsonField
    public Integer restPeriod;
    @JsonField
    public List<Integer> restSets;
    @JsonField
    public float speed;
    @JsonField
    public Integer steps;
    @JsonField
    public int strengthDuration;
    @JsonField
    public boolean supersetWithNextAct;
    @JsonField
    public boolean timeBased;
    @JsonField
    public List<Integer> timeReps;
    @JsonField
    public Long timestamp;
    @JsonField
    public long timestampEdit;
    @JsonField
    public int userId;
    @JsonField
    public List<Float> weights;
}
