/*
 * Coordinates the activity detail page. The fragment loads a WorkoutSession and hands it to
 * LoadedActivityAction, which starts the video and binds the data. Later cardio events reach
 * ActivityLoadSubscriber and strength events reach UpdatedActivityAction. The view field must be
 * set before any action runs, because the actions and bindActivity call it. subscriptions collects
 * the event subscriptions that the fragment adds on resume and clears on pause.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.PageInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class ActivityDetailPagePresenter {
    public CardioDataStore cardioWidget;
    public ActivityStrengthEvents strengthWidget;
    public PageInteractor interactor;

    public ActivityDetailPageView view;
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Persists each session reported by the cardio data store by passing its session field to the
     * repository's static update. The result is observed on the Android main thread and goes to a
     * LoggingSubscriber.
     */
    public final class ActivityLoadSubscriber implements rx.functions.Action1 {
        @Override public final void call(Object o) {
            WorkoutSession activity = (WorkoutSession) o;
            ActivityInstanceRepository
                    .updateActivityInstance(activity.session)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSubscriber());
        }
    }

    /** Shows the loaded activity's video and binds its data to the view. */
    public final class LoadedActivityAction implements rx.functions.Action1 {
        @Override public final void call(Object o) {
            WorkoutSession activity = (WorkoutSession) o;
            view.showVideo(activity);
            bindActivity(activity);
        }
    }

    /** Rebinds the view whenever a changed activity is reported. */
    public final class UpdatedActivityAction implements rx.functions.Action1 {
        @Override public final void call(Object o) {
            WorkoutSession activity = (WorkoutSession) o;
            bindActivity(activity);
        }
    }

    /**
     * Shared by the load and update actions. It refreshes the metadata first, then re-reads both
     * flags from the view on every call, so the metric mode and the tooltip state are applied
     * again on each rebind.
     */
    final void bindActivity(WorkoutSession activity) {
        view.showMetadata(activity);

        // ActivityDetailActivity.newIntent, the only way in, always sets the read-only flag, and its
        // sets stay tappable there: they open the strength set editor (request 9).
        if (view.isReadOnly()) {
            view.showEditableMetrics();
        } else {
            view.showReadOnlyMetrics();
        }

        // Independent of the metric mode: the weights flag (true when the argument is absent)
        // decides whether the metadata view's tooltips are enabled.
        if (view.areWeightsEditable()) {
            view.showWeightsEditor();
        } else {
            view.hideWeightsEditor();
        }
    }
}
