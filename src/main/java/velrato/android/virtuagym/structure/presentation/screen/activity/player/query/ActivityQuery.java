package velrato.android.virtuagym.structure.presentation.screen.activity.player.query;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

/**
 * Per-query holder. startTimeMillis is the base for the elapsed time the Combiner logs.
 */
public final class ActivityQuery {

    public WorkoutLoader activity;

    public ActivityInstanceRepository database;

    /**
     * Must come from System.currentTimeMillis(), since the Combiner subtracts it from that clock.
     * Nothing here sets it, so it stays 0 unless a caller does.
     */
    public long startTimeMillis;
}
