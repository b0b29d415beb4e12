/*
 * Hosts one page of the activity player: a video view and a metadata panel for a single workout
 * activity, named by two ids held in the fragment arguments. Dagger fills the presenter in
 * onCreate, ButterKnife binds the views in onCreateView, and onViewCreated attaches the fragment
 * as the presenter's view and starts loading the workout. onResume keeps the screen on and
 * registers bus subscriptions into the presenter's shared subscription set, which onPause clears.
 * The load subscription is held apart until onDestroyView. The presenter calls back through the
 * ActivityPlayerPageView methods to feed the video and metadata widgets and to show the pause
 * dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;

public class ActivityPlayerPageFragment extends Fragment implements ActivityPlayerPageView {

    /**
     * Set by dependency injection in onCreate, and dereferenced by onViewCreated and onResume, so
     * it must not be used before onCreate has run.
     */
    ActivityPlayerPagePresenter presenter;

    private Subscription loadSubscription;

    @InjectView(R.id.video)
    ActivityVideoView mVideoView;

    ImageLoader imageLoader;

    @InjectView(R.id.activity_metadata)
    ActivityMetadataView mMetadataView;

    /**
     * The ids go into the arguments bundle so they survive the system recreating the fragment. The
     * getters below read them back, with -1 as the fallback.
     */
    public static ActivityPlayerPageFragment newInstance(long activityLocalId, long activityDefinitionRemoteId) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_local_id", activityLocalId);
        args.putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        ActivityPlayerPageFragment fragment = new ActivityPlayerPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtuagymComponents.createPresentationComponent(getActivity()).injectActivityPlayerPageFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_player, container, false);
        // This must run before the next line, because mVideoView stays null until the injection
        // fills it.
        ButterKnife.inject(this, view);
        mVideoView.autoPlay = true;

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attach this view and load the activity info for this page
        presenter.view = this;
        // These go through presenter.view, which was just set to this fragment, so they read this
        // page's own arguments.
        long activityLocalId = presenter.view.getActivityLocalId();
        long activityDefinitionRemoteId = presenter.view.getActivityDefinitionRemoteId();
        ActivityPlayerPagePresenter.ShowSessionAction onActivityInfoLoaded = new ActivityPlayerPagePresenter.ShowSessionAction(presenter);
        // On success the loaded result goes to a ShowSessionAction built around the presenter, and
        // errors go to ErrorAction.
        Subscription subscription = presenter.loader.loadWorkout(activityLocalId, activityDefinitionRemoteId).subscribe(onActivityInfoLoaded, new ErrorAction());
        // Kept apart from the resume subscriptions so pausing does not cancel it; it is released
        // in onDestroyView.
        loadSubscription = subscription;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.view.keepScreenOn();
        presenter.view.showMetadata();
        presenter.view.hideMetadata();
        // Each resume adds five subscriptions to the presenter's set and onPause clears them, so a
        // repeated resume and pause never stacks duplicate listeners.
        presenter.subscriptions.add(PlayerPageBus.subscribe(new ActivityPlayerPagePresenter.ShowNoteTooltipAction(presenter)));
        Subscription cardioSubscription = CardioDataStore.subscribe(new ActivityPlayerPagePresenter.SaveSessionAction(presenter));
        presenter.subscriptions.add(cardioSubscription);
        Subscription strengthSubscription = ActivityStrengthEvents.subscribeActivity(new ActivityPlayerPagePresenter.CacheSessionAction(presenter));
        presenter.subscriptions.add(strengthSubscription);
        presenter.subscriptions.add(PlayerBus.subscribeElapsed(new ActivityPlayerPagePresenter.ShowSetPauseAction(presenter)));
        ActivityPlayerPagePresenter.ShowUpcomingPauseAction onResumeEvent = new ActivityPlayerPagePresenter.ShowUpcomingPauseAction(presenter);
        presenter.subscriptions.add(PlayerBus.subscribePlaylistItem(onResumeEvent));
        // The video view subscribes last, after autoPlay was set in onCreateView, and onPause
        // undoes this with release.
        mVideoView.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Turns off the flag that keepScreenOn set, so the device may sleep while the page is not
        // in the foreground.
        presenter.view.allowScreenOff();
        // The activity loading started in onViewCreated is not part of these subscriptions.
        presenter.subscriptions.clear();
        mVideoView.release();
    }

    @Override
    public void onDestroyView() {
        // The field is null when onViewCreated never ran for this view. Unsubscribing here stops
        // the load from delivering into a page whose views are going away.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    // View methods

    @Override
    public final long getActivityLocalId() {
        // getArguments() is null when the fragment was not built through newInstance, and then
        // this call throws. A missing key yields -1.
        return getArguments().getLong("extra_activity_local_id", -1);
    }

    @Override
    public final long getActivityDefinitionRemoteId() {
        return getArguments().getLong("extra_activity_definition_remote_id", -1);
    }

    @Override
    public final void showMetadata() {
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        // Turns on the strength main set in the metadata presenter and refreshes it at once.
        metadataPresenter.mainSetVisible = true;
        metadataPresenter.updateStrengthMainSet();
    }

    @Override
    public final void hideMetadata() {
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        // Enables the cardio extra hints in the metadata presenter and refreshes its tooltips.
        // Nothing is hidden here.
        metadataPresenter.extraHintsEnabled = true;
        metadataPresenter.updateCardioTooltips();
    }

    @Override
    public final void loadActivityInfo(WorkoutSession activityInfo) {
        PlaybackPresenter playbackPresenter = mVideoView.presenter;
        // A null activityInfo throws here, before the video presenter logs or prepares anything.
        // prepareForPlay gets false as its second argument.
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        playbackPresenter.log("onPrepareActivityInfo");
        playbackPresenter.prepareForPlay(activityInfo, false);
    }

    @Override
    public final void setVideoInfo(WorkoutSession activityInfo) {
        mVideoView.playActivity(activityInfo);
    }

    @Override
    public final void setMetadataInfo(WorkoutSession activityInfo) {
        mMetadataView.bindActivity(activityInfo);
    }

    @Override
    public final void keepScreenOn() {
        // getView() is non-null only between onCreateView and onDestroyView, and onResume and
        // onPause both fall inside that span.
        getView().setKeepScreenOn(true);
    }

    @Override
    public final void allowScreenOff() {
        getView().setKeepScreenOn(false);
    }

    @Override
    public final void showPauseDialog(final int duration, final String activityTitle, final String nextActivityTitle, final String nextActivityThumbnailUrl, final WorkoutPauseDialog.DismissListener dismissListener) {
        // new Handler() binds to the calling thread's looper, so the caller must be on a looper
        // thread. Posting defers showing the dialog until the current callback has returned.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public final void run() {
                WorkoutPauseDialog dialogFragment = WorkoutPauseDialog.newInstance(duration, activityTitle, nextActivityTitle, nextActivityThumbnailUrl);

                dialogFragment.dismissListener = dismissListener;
                // The child fragment manager ties the dialog to this page. The listener is set
                // before show so it is already in place when the dialog is dismissed.
                dialogFragment.show(getChildFragmentManager(), "pause");
            }
        });
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        return mMetadataView.getTooltips();
    }
}
