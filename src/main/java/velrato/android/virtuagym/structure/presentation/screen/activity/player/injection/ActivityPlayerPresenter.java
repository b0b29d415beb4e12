/*
 * Holds the state of the activity player screen and reacts when an edited activity comes back in
 * an Intent. Injected collaborators sit in public fields, and the Rx action classes in this
 * package read and write the presenter's activity list and playlist snapshot directly.
 * handleIntent parses the activity JSON, replaces the matching entry and rebuilds the playlist,
 * keeping the user on the same set when the current item is a reps item. It then saves the session
 * and, once saving succeeds, publishes the activity to the strength events 200 ms later. A
 * playlist must exist before handleIntent replaces an activity, or it throws.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistBuilder;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistPlayer;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistSnapshot;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaylistItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.ActivityQuery;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class ActivityPlayerPresenter {
    public DialogFactory dialogFactory;
    public AnalyticsLogger analyticsLogger;
    public PlaylistBuilder activityPlaylistFactory;
    public PlaylistPlayer activityPlayerController;
    public PlayerBus playerBus;
    public CardioDataStore cardioDataBus;
    public ActivityQuery retrieveInteractor;
    public Navigator navigator;
    public ActivityStrengthEvents strengthDataBus;
    public PlayerDependencies tooltipsInteractor;
    public ActivityPlayerView view;
    /**
     * Current playlist snapshot. It stays null until the loaded-activities action builds it, and
     * getPlaylist throws while it is unset.
     */
    public PlaylistSnapshot playlist;
    /**
     * Collects the update subscriptions started by handleIntent.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Starts empty, so replaceActivity returns false and changes nothing until the loaded list is
     * stored here.
     */
    List<WorkoutSession> activities = (List) new ArrayList<>();
    public PlayerConfig workoutTotalsInteractor;

    /**
     * Finds the entry with indexOf, which relies on WorkoutSession.equals, and puts the new
     * instance at that position. Returns false and leaves the list unchanged when no equal entry
     * exists.
     */
    final boolean replaceActivity(WorkoutSession updatedActivity) {
        int index = this.activities.indexOf(updatedActivity);
        if (index >= 0) {
            this.activities.set(index, updatedActivity);
            return true;
        }
        return false;
    }

    /**
     * Reads the activity JSON from the extra_activity_info_json extra and maps it with Gson. A
     * missing extra gives null JSON, so Gson returns null and the non-null check below throws.
     */
    public static WorkoutSession parseActivityInfo(Intent intent) {
        String activityInfoJson = intent.getStringExtra("extra_activity_info_json");
        WorkoutSession activityInfo = new Gson().fromJson(activityInfoJson, WorkoutSession.class);
        Intrinsics.checkExpressionValueIsNotNull(activityInfo, "Gson().fromJson(activity\u2026ActivityInfo::class.java)");
        return activityInfo;
    }

    public static final PlaylistSnapshot getPlaylist(ActivityPlayerPresenter presenter) {
        PlaylistSnapshot playlistSnapshot = presenter.playlist;
        if (playlistSnapshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
        }
        return playlistSnapshot;
    }

    /**
     * Sets the toolbar title from the activity's name. Instructions are turned on for recorded
     * activities and off for all others.
     */
    public static final void showActivity(ActivityPlayerPresenter presenter, WorkoutSession activityInfo) {
        ActivityPlayerView activityPlayerView = presenter.view;
        if (activityPlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        String name = activityInfo.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "activityInfo.name");
        activityPlayerView.setToolbarTitle(name);
        if (activityInfo.isRecorded()) {
            ActivityPlayerView activityPlayerView2 = presenter.view;
            if (activityPlayerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            activityPlayerView2.enableInstructions();
        } else {
            ActivityPlayerView activityPlayerView2 = presenter.view;
            if (activityPlayerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            activityPlayerView2.disableInstructions();
        }
    }

    /**
     * Does nothing unless the parsed activity matches an entry already in the list.
     */
    public final void handleIntent(Intent data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        WorkoutSession activityInfo = parseActivityInfo(data);
        if (replaceActivity(activityInfo)) {
            if (this.activityPlaylistFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityPlaylistFactory");
            }
            // Rebuilt from the updated list starting at position 0. The index is moved below only
            // for a reps item, so any other kind of current item sends playback back to the start.
            PlaylistSnapshot playlistSnapshot = PlaylistBuilder.buildPlaylist(this.activities, 0);
            PlaylistSnapshot playlistSnapshot2 = this.playlist;
            if (playlistSnapshot2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlist");
            }
            // The current item of the old snapshot decides where the new snapshot continues.
            PlaylistItem currentItem = playlistSnapshot2.getCurrentItem();
            if (currentItem instanceof RepsPlaylistItem) {
                // Move the rebuilt playlist to the same set of the updated activity
                int currentIndex = ((RepsPlaylistItem) currentItem).index;
                List<ExerciseSet> sets = activityInfo.getSets();
                // Clamps the old set position to the updated activity's sets. With 3 sets and a
                // current index of 5 the target is set 2; with no sets it is 0.
                int setIndex = !sets.isEmpty() ? Math.min(currentIndex, sets.size() - 1) : 0;
                Intrinsics.checkParameterIsNotNull(activityInfo, "activity");
                // Takes the first reps item whose set index and activity both match. If none
                // matches, the new snapshot keeps index 0.
                Iterator it = CollectionsKt.withIndex((Iterable) playlistSnapshot.items).iterator();
                while (it.hasNext()) {
                    IndexedValue indexedValue = (IndexedValue) it.next();
                    int i = indexedValue.getIndex();
                    PlaylistItem playlistItem = (PlaylistItem) indexedValue.getValue();
                    if ((playlistItem instanceof RepsPlaylistItem) && setIndex == ((RepsPlaylistItem) playlistItem).index && Intrinsics.areEqual(playlistItem.activityInfo, activityInfo)) {
                        playlistSnapshot.index = i;
                        break;
                    }
                }
            }
            PlaylistPlayer playlistPlayer = this.activityPlayerController;
            if (playlistPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityPlayerController");
            }
            // The controller gets the new snapshot before the presenter field is swapped, so both
            // end up holding the same object.
            playlistPlayer.setPlaylist(playlistSnapshot);
            this.playlist = playlistSnapshot;
            // Runs after the session update emits. It posts ShowStrengthAction for the updated
            // activity, which runs 200 ms later on the thread whose Looper the new Handler picks
            // up.
            Action1<Integer> action = (Action1) new Action1() {
                @Override
                public final void call(Object result) {
                    Function0 showStrength = (Function0) new ShowStrengthAction(ActivityPlayerPresenter.this, activityInfo);
                    new Handler().postDelayed((Runnable) new RunnableAdapter(showStrength), 200L);
                }
            };
            ActivityQuery activityQuery = this.retrieveInteractor;
            if (activityQuery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
            }
            Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
            if (activityQuery.database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
            }
            // Saves the updated session through the repository. Errors go to ErrorAction, and the
            // subscription is kept in subscriptions.
            Subscription subscription = ExtensionsKt.applySchedulers(ActivityInstanceRepository.updateActivityInstance(activityInfo.getSession()))
                    .subscribe(action, (Action1) new ErrorAction());
            this.subscriptions.add(subscription);
        }
    }
}
