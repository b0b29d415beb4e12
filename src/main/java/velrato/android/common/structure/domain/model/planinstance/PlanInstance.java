/*
 * Holds a plan instance record: its local and server ids, the local and remote ids of its plan
 * definition, start and end dates, a user id, and deleted and dirty flags. Every id goes through
 * nullIfNotPositive, so null stands for any absent or non-positive id. isValid is the check
 * PlanInstanceMapper applies to server records before accepting them.
 */
package velrato.android.common.structure.domain.model.planinstance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

public final class PlanInstance {

    public Long localId;

    public Long planInstanceId;

    public Long localPlanDefinitionId;

    public Long remotePlanDefinitionId;

    public DateTime startDate;

    public DateTime endDate;

    public int userId;

    public boolean deleted;

    public boolean dirty;

    public PlanInstance(
            @Nullable Long localId,
            @Nullable Long planInstanceId,
            @Nullable Long localPlanDefinitionId,
            @Nullable Long remotePlanDefinitionId,
            @NonNull DateTime startDate,
            @NonNull DateTime endDate,
            int userId,
            boolean deleted,
            boolean dirty) {
        setLocalId(localId);
        this.planInstanceId = nullIfNotPositive(planInstanceId);
        this.localPlanDefinitionId = nullIfNotPositive(localPlanDefinitionId);


        this.remotePlanDefinitionId = nullIfNotPositive(remotePlanDefinitionId);

        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;

        this.deleted = deleted;
        this.dirty = dirty;
    }

    public void setLocalId(@Nullable Long localId) {
        this.localId = nullIfNotPositive(localId);
    }

    private static Long nullIfNotPositive(@Nullable Long id) {
        // null, 0 and -5 all become null, while 42 stays 42.
        return id == null || id <= 0 ? null : id;
    }

    /**
     * Requires both dates to be present with a getMillis other than 0, and a user id above zero. A
     * date whose millis are 0 fails, and so does a userId of 0.
     */
    public boolean isValid() {
        return startDate != null && startDate.getMillis() != 0
                && endDate != null && endDate.getMillis() != 0
                && userId > 0;
    }
}
