/*
 * Playlist entry for a timed activity that carries the time still left. The duration starts from
 * the session's duration, or zero when that is null. It is then overwritten through setDuration on
 * every countdown tick.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;

public final class DurationPlaylistItem extends PlaylistItem {

    TimeSpan duration;

    public DurationPlaylistItem(WorkoutSession activityInfo) {
        super(activityInfo);
        this.duration = TimeSpan.ZERO;
        TimeSpan initialDuration = this.activityInfo.getDuration();
        if (initialDuration == null) {
            initialDuration = TimeSpan.ZERO;
        }

        this.duration = initialDuration;
    }

    public final void setDuration(TimeSpan duration) {
        this.duration = duration;
    }
}
