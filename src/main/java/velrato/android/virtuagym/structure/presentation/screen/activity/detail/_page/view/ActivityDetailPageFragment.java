/*
 * Hosts one activity's detail page and drives ActivityDetailPagePresenter through the fragment
 * lifecycle. newInstance stores the local id and two flags in the arguments. onCreate injects the
 * presenter, onCreateView binds the layout views, and onViewCreated points the presenter at this
 * fragment and starts loading the workout. Between onResume and onPause the page listens for
 * cardio and strength updates and keeps the video subscribed. The load subscription lasts until
 * onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.os.Bundle;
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
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

import rx.Subscription;

public class ActivityDetailPageFragment extends Fragment implements ActivityDetailPageView {
    ActivityDetailPagePresenter presenter;
    ImageLoader imageLoader;
    private Subscription loadSubscription;

    @InjectView(R.id.activity_metadata) ActivityMetadataView mMetadataView;
    @InjectView(R.id.video) ActivityVideoView mVideoView;

    /**
     * The getters read these same keys back, so the fragment must be created here or be given
     * equivalent arguments.
     */
    public static ActivityDetailPageFragment newInstance(long activityLocalId, boolean isReadOnly, boolean areWeightsEditable) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_local_id", activityLocalId);
        args.putBoolean("extra_read_only", isReadOnly);
        args.putBoolean("weights_editable", areWeightsEditable);

        ActivityDetailPageFragment fragment = new ActivityDetailPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, which dereferences presenter and its interactor. A new
        // presentation component is created for the host activity on each onCreate.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectActivityDetailPageFragment(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        // Fills mVideoView and mMetadataView through the generated view injector; onResume,
        // onPause and the show methods rely on both being set.
        ButterKnife.inject(this, root);

        return root;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter's actions call back into the view, so this assignment has to precede the
        // load subscription below.
        presenter.view = this;

        final long localId = presenter.view.getActivityLocalId();

        // Delivers the workout loaded for the argument id on the main thread, because
        // LoadedActivityAction updates views; errors are handed to ErrorAction.
        Subscription activitySubscription = presenter.interactor.activity.loadWorkoutById(localId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(presenter.new LoadedActivityAction(), new ErrorAction());

        // Kept apart from the resume subscriptions so pausing does not cancel it; it is released
        // in onDestroyView.
        loadSubscription = activitySubscription;
    }

    @Override public void onResume() {
        super.onResume();

        // Each resume adds fresh subscriptions to the presenter's set and the matching onPause
        // clears them, so updates arriving while the page is paused are not delivered to it.
        Subscription cardioSubscription = CardioDataStore.subscribe(presenter.new ActivityLoadSubscriber());
        presenter.subscriptions.add(cardioSubscription);

        Subscription strengthSubscription = ActivityStrengthEvents.subscribeActivity(presenter.new UpdatedActivityAction());
        presenter.subscriptions.add(strengthSubscription);

        // Paired with release in onPause.
        mVideoView.subscribe();
    }

    @Override public void onPause() {
        super.onPause();
        // clear unsubscribes the current entries but leaves the CompositeSubscription usable, so
        // the next onResume can add to it again; unsubscribe would make every later addition
        // unsubscribe at once.
        presenter.subscriptions.clear();
        mVideoView.release();
    }

    @Override public void onDestroyView() {
        // Guards the case where onViewCreated never assigned the load subscription.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Returns -1 when the key is missing, and onViewCreated then passes that -1 to the loader as
     * the id.
     */
    @Override public final long getActivityLocalId() {
        //noinspection ConstantConditions
        return getArguments().getLong("extra_activity_local_id", -1);
    }

    /**
     * True when the flag is absent.
     */
    @Override public final boolean isReadOnly() {
        //noinspection ConstantConditions
        return getArguments().getBoolean("extra_read_only", true);
    }

    /**
     * Also true when the flag is absent.
     */
    @Override public final boolean areWeightsEditable() {
        return getArguments().getBoolean("weights_editable", true);
    }

    @Override public final void showVideo(WorkoutSession activity) {
        mVideoView.playActivity(activity);
    }

    @Override public final void showMetadata(WorkoutSession activity) {
        mMetadataView.bindActivity(activity);
    }

    /**
     * Unlike showReadOnlyMetrics, which calls a method on the metadata view, this writes the
     * clickable flag on the view's presenter and then calls updateClickable.
     */
    @Override public final void showEditableMetrics() {
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        metadataPresenter.clickable = true;
        metadataPresenter.updateClickable();
    }

    @Override public final void showReadOnlyMetrics() {
        mMetadataView.disableClicks();
    }

    @Override public final void showWeightsEditor() {
        mMetadataView.enableTooltips();
    }

    @Override public final void hideWeightsEditor() {
        mMetadataView.disableTooltips();
    }
}
