/*
 * Holds one plan instance as the API sends it: its own id, the plan and user it belongs to, its
 * start and end dates, and a deleted flag.
 */
package velrato.android.common.structure.domain.api.planinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by PlanInstanceJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class PlanInstanceJsonModel {
    @JsonField
    public boolean deleted;
    @JsonField
    public long endDate;
    @JsonField
    public long planId;
    @JsonField
    public long planInstanceId;
    @JsonField
    public long startDate;
    @JsonField
    public int userId;
}
