/*
 * Holds one food plan as the API sends it; only sleeptime, workdays and workhours are mapped from
 * keys that differ from the field names.
 */
package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by FoodPlanJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class FoodPlanJsonModel {
    @JsonField
    public int activeType;
    @JsonField
    public int calories;
    /**
     * carbs, fats and protein are boxed Integer, so null can stand for an unset macro, while
     * calories and the other ints fall back to 0.
     */
    @JsonField
    public Integer carbs;
    @JsonField
    public int dailyNeed;
    @JsonField
    public String dietId;
    @JsonField
    public int endDate;
    @JsonField
    public Integer fats;
    @JsonField
    public long id;
    @JsonField
    public int prefWeight;
    @JsonField
    public Integer protein;
    @JsonField(name = "sleeptime")
    public int sleepTime;
    @JsonField
    public int startDate;
    @JsonField
    public int timestampCreated;
    @JsonField
    public int timestampEdit;
    @JsonField
    public int workType;
    @JsonField(name = "workdays")
    public int workDays;
    @JsonField(name = "workhours")
    public int workHours;
}
