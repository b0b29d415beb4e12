/*
 * Handles the list of activities delivered by an Rx stream and sets up the player screen from it.
 * It stores the list on the presenter, builds a playlist from the view's starting index, hands
 * that playlist to the player controller and shows the current activity. If that activity has a
 * description, a coach note dialog is shown on top. A tooltip runnable is then posted to run 200
 * ms later. Every presenter field it reads must already be injected, or an uninitialized property
 * exception is thrown.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import android.app.Dialog;
import android.os.Handler;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistBuilder;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistPlayer;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ActivitiesLoadedAction<T> implements Action1 {
    final ActivityPlayerPresenter presenter;

    public ActivitiesLoadedAction(ActivityPlayerPresenter activityPlayerPresenter) {
        this.presenter = activityPlayerPresenter;
    }

    @Override
    public final void call(Object obj) {
        // The emitted item is taken as the full activity list; any other type makes this cast
        // throw.
        List activityInfos = (List) obj;
        Intrinsics.checkExpressionValueIsNotNull(activityInfos, "activityInfos");
        // Stored first, so replaceActivity and the totals sum later work on this same list.
        this.presenter.activities = activityInfos;
        // Only checks that the factory was injected; the playlist itself comes from the static
        // PlaylistBuilder call below.
        if (this.presenter.activityPlaylistFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityPlaylistFactory");
        }
        Intrinsics.checkExpressionValueIsNotNull(activityInfos, "activityInfos");
        ActivityPlayerView activityPlayerView = this.presenter.view;
        if (activityPlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // The view's starting index is passed through to decide where the new playlist begins.
        this.presenter.playlist = PlaylistBuilder.buildPlaylist(activityInfos, activityPlayerView.getStartingIndex());
        PlaylistPlayer playlistPlayer = this.presenter.activityPlayerController;
        if (playlistPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityPlayerController");
        }
        playlistPlayer.setPlaylist(ActivityPlayerPresenter.getPlaylist(this.presenter));
        // Reads back the snapshot just assigned, so the activity shown is the one at the
        // playlist's current position.
        WorkoutSession activityInfo = ActivityPlayerPresenter.getPlaylist(this.presenter).getCurrentItem().activityInfo;
        ActivityPlayerPresenter.showActivity(this.presenter, activityInfo);
        // The coach note dialog is shown only for activities that have a description; the view
        // receives it as a plain Dialog.
        if (activityInfo.hasDescription()) {
            ActivityPlayerView activityPlayerView2 = this.presenter.view;
            if (activityPlayerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            DialogFactory dialogFactory = this.presenter.dialogFactory;
            if (dialogFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            }
            TitledMessageDialog createCoachNoteDialog = dialogFactory.createCoachNoteDialog(activityInfo.getDescription());
            Intrinsics.checkExpressionValueIsNotNull(createCoachNoteDialog, "dialogFactory.getCoachNo\u2026g(activityInfo.coachNote)");
            activityPlayerView2.showDialog((Dialog) createCoachNoteDialog);
        }
        PlayerDependencies tooltipsInteractor = this.presenter.tooltipsInteractor;
        if (tooltipsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tooltipsInteractor");
        }
        ActivityPlayerView activityPlayerView3 = this.presenter.view;
        if (activityPlayerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // The view must also implement TooltipProvider, otherwise this cast throws a
        // ClassCastException.
        TooltipManager.TooltipProvider tooltipsView = (TooltipManager.TooltipProvider) activityPlayerView3;
        ActivityPlayerView activityPlayerView4 = this.presenter.view;
        if (activityPlayerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        ArrayList<TooltipState> tooltipStates = activityPlayerView4.getTooltips();
        Intrinsics.checkExpressionValueIsNotNull(tooltipStates, "view.tooltips");
        List tooltips = (List) tooltipStates;
        Intrinsics.checkParameterIsNotNull(tooltipsView, "view");
        Intrinsics.checkParameterIsNotNull(tooltips, "tooltips");
        // A Handler built with no arguments uses the current thread's Looper, so this call needs a
        // thread that has one, such as the main thread; the tooltip runnable then runs on that
        // thread after 200 ms.
        new Handler().postDelayed((Runnable) new PlayerTooltipRunnable(tooltipsInteractor, tooltips, tooltipsView), 200L);
    }
}
