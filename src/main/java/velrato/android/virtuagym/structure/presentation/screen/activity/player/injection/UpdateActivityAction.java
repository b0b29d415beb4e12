/*
 * Rx action that applies an updated activity to the presenter's state. It replaces the matching
 * list entry and points the playlist's current item at the new activity. For duration items it
 * also copies the new duration onto the item.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.virtuagym.structure.domain.activityplayer.DurationPlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistSnapshot;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class UpdateActivityAction<T> implements Action1 {
    final ActivityPlayerPresenter presenter;

    public UpdateActivityAction(ActivityPlayerPresenter activityPlayerPresenter) {
        this.presenter = activityPlayerPresenter;
    }

    @Override
    public final void call(Object obj) {
        WorkoutSession workoutSession = (WorkoutSession) obj;
        Intrinsics.checkExpressionValueIsNotNull(workoutSession, "activityInfo");
        // The result is ignored, so the current item is updated below even when no list entry
        // matched.
        this.presenter.replaceActivity(workoutSession);
        PlaylistSnapshot playlistSnapshot = this.presenter.playlist;
        if (playlistSnapshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
        }
        // Only the current item changes; other playlist items that hold the same activity keep
        // their old instance.
        PlaylistItem currentItem = playlistSnapshot.getCurrentItem();
        currentItem.setActivityInfo(workoutSession);
        // Duration items store their own duration, so it has to be copied over as well as the
        // activity.
        if (currentItem instanceof DurationPlaylistItem) {
            TimeSpan duration = workoutSession.getDuration();
            Intrinsics.checkExpressionValueIsNotNull(duration, "updatedActivity.duration");
            ((DurationPlaylistItem) currentItem).setDuration(duration);
        }
    }
}
