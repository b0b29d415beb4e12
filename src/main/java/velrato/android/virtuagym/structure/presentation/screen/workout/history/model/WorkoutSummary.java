/*
 * One workout in the history list. Its ids, times and texts are fixed at construction. Its
 * activity counts start at zero and are filled in later by SummaryCursorFunc.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import velrato.android.common.structure.data.measurement.DateTime;

public final class WorkoutSummary {
    /**
     * Either id may be null. loadHistory matches activities by planInstanceId or by localId.
     */
    public final Long localId;
    public final Long planInstanceId;

    public final DateTime startTime;
    public final DateTime endTime;
    public final String title;
    public final String subtitle;
    /**
     * Mutable so that the count query can fill it after construction; the value stays 0 until
     * then.
     */
    public int totalActivities;
    public int doneActivities;

    public WorkoutSummary(Long localId, Long planInstanceId, DateTime startTime, DateTime endTime, String title, String subtitle) {
        this.localId = localId;
        this.planInstanceId = planInstanceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.totalActivities = 0;
        this.doneActivities = 0;
    }
}
