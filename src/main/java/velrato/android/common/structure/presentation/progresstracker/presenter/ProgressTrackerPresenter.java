/*
 * Presenter-side logic for the progress tracker. It stages and commits metric selection through
 * MetricSelectionState, records values for the currently selected metric, and reports whether that
 * metric is pro-only for a non-pro user. Its collaborators are fields filled by
 * ProgressTrackerPresenterFactory; callback is assigned separately. A save result comes back
 * through MetricSaveSubscriber, which broadcasts a refresh and then notifies callback.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Single;
import rx.schedulers.Schedulers;

public class ProgressTrackerPresenter {

    public BodyMetricsDatabase repository;
    BodyMetricFactory recorder;
    public BodyMetricDefinitionLoader settings;
    public SelectedMetricResolver selectedMetricResolver;
    public MetricSelectionState selectionState;
    UserProfile userSession;

    /**
     * Only stages the metric; nothing is stored until commitSelection runs.
     */
    public final void selectMetric(BodyMetricDefinition metric) {
        selectionState.addMetric(metric);
    }

    public final void commitSelection() {
        selectionState.saveMetrics();
        // callback is invoked here without a null check, so it must be set before committing.
        callback.onChanged();
    }

    /**
     * Stores a value for the selected metric; a weight recorded for today also
     * updates the user's weight.
     */
    public final Single<Integer> recordValue(DateTime time, float value) {
        // If the stored choice is no longer enabled, this may fall back to the first loaded
        // definition and persist that one.
        BodyMetricDefinition metric = selectedMetricResolver.getSelectedMetric();

        // Example: a 72.5 entry for the weight metric dated today also sets the profile weight to
        // 72.5 in the profile's unit. A past date or another metric type skips this. The profile
        // update happens before the save and stays even if the save fails.
        if (time.isSameDay(DateTime.now()) && metric.type.equals("weight"))
            UserProfile.setWeight(new Weight(value, UserProfile.getWeightUnit()));

        Single<Integer> changed;

        try {
            BodyMetric bodyMetric = recorder.createMetric(metric, value, time, true);

            // The save work is subscribed on the IO scheduler, and its result is delivered on the
            // Android main thread.
            changed = BodyMetricsDatabase.save(bodyMetric)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        } catch (Exception e) {
            com.crashlytics.android.Crashlytics.log(e.getMessage());
            // Any exception thrown while creating the metric or setting up the save is logged and
            // replaced by a Single emitting 0, so callers still receive a result.
            changed = rx.internal.util.ScalarSynchronousSingle.create(0);
        }

        return changed;
    }

    /**
     * True only when the selected metric is marked pro and the user is not pro.
     */
    public final boolean isTrackable() {
        return selectedMetricResolver.getSelectedMetric().pro
                && !userSession.isPro();
    }

    public static interface Callback {
        void onChanged();
    }

    public Callback callback;

    /**
     * Result of saving a new value: the graph and list reload and the presenter refreshes its
     * header and content (the metric may have had no entries before).
     */
    public static class MetricSaveSubscriber implements rx.functions.Action1<Integer> {
        private final ProgressTrackerPresenter presenter;

        public MetricSaveSubscriber(ProgressTrackerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Integer rows) {
            velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents.emitRefresh();
            if (presenter.callback != null) {
                presenter.callback.onChanged();
            }
        }
    }

    /**
     * Result of changing an existing value: handled like a new one.
     */
    public static final class MetricUpdateSubscriber extends MetricSaveSubscriber {
        public MetricUpdateSubscriber(ProgressTrackerPresenter presenter) {
            super(presenter);
        }
    }
}
