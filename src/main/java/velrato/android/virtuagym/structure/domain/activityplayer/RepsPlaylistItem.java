/*
 * Playlist entry for one set of a strength session. index selects the set, and remainingReps
 * starts at that set's rep count, or 0 when getSet returns null. The count then goes down during
 * playback.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public final class RepsPlaylistItem extends PlaylistItem {
    public int index;
    int remainingReps;

    public RepsPlaylistItem(WorkoutSession activityInfo, int index) {
        super(activityInfo);
        this.index = index;
        ExerciseSet exerciseSet = this.activityInfo.getSet(this.index);
        this.remainingReps = exerciseSet != null ? exerciseSet.getReps() : 0;
    }
}
