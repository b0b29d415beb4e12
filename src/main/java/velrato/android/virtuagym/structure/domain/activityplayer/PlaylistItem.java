/*
 * Base playlist entry that holds the workout session it plays. The reps and duration subclasses
 * add per-item playback state on top of it.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public class PlaylistItem {
    public WorkoutSession activityInfo;

    public PlaylistItem(WorkoutSession activityInfo) {
        this.activityInfo = activityInfo;
    }

    public final void setActivityInfo(WorkoutSession activityInfo) {
        this.activityInfo = activityInfo;
    }
}
