/*
 * Holds the heart-rate result screen's injected collaborators and its view, and supplies RxJava
 * functions that the activity chains together. In both of the activity's chains a loaded
 * WorkoutSession passes through DraftStoreFunc, which keeps it for saving, and then
 * ActivityInfoMapper, which pushes thumbnail, name and a duration/kcal line to the view. In the
 * loading chain it then goes through SessionQueryFunc, which turns it into the session's dated
 * heart-rate values. updateStatistics reduces such values to min, max and average for the view.
 * The view field must be set before any of these run, and subscriptions collects the chains so the
 * activity can cancel them.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractor;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementView;

import java.util.List;
import java.util.Locale;

public final class MeasurementPresenter {
    /**
     * Supplies the session-loading and value-loading steps; the activity also reaches through it
     * to build its chains and the save step.
     */
    public HeartRateSessionInteractor interactor;
    Navigator router;
    AccentColor accentColor;
    ResourceProvider resourceProvider;
    HeartRateSessionMapper heartRateModel;
    public DialogFactory dialogFactory;
    HeartRateJsonConverter jsonConverter;

    /**
     * The activity adds every chain it starts here and clears it in onDestroy, which unsubscribes
     * them all.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Assigned by the activity in onCreate; every method and inner function here dereferences it,
     * so it must be set first.
     */
    public HeartRateMeasurementView view;

    /**
     * True while the zone info panel is faded in; the activity's finish() checks it so that
     * closing hides the panel first.
     */
    public boolean zoneInfoShown;
    /**
     * Null until DraftStoreFunc runs; the save button ignores taps while it is null.
     */
    public WorkoutSession draftSession;

    /**
     * Wall-clock millis taken just before the loading-mode chain starts; both elapsed-time log
     * lines subtract it.
     */
    public long startTime;

    /**
     * Reads the flag before flipping it: when shown, onConnected restores the title and fades the
     * panel out, otherwise onConnecting fades it in under the zones title.
     */
    public final void toggleZoneInfo() {
        if (zoneInfoShown) {
            view.onConnected();
        } else {
            view.onConnecting();
        }
        zoneInfoShown = !zoneInfoShown;
    }

    /**
     * Sets the min, max, average, and progress items.
     */
    public final void updateStatistics(List<DatedValue> values) {
        // Zero doubles as "not yet set" for min, so a 0 minimum is overwritten by whatever reading
        // comes next, and max starting at 0 means only positive readings raise it. Example: 62.4,
        // 80.6 and 71.0 round to 62, 81 and 71, giving min 62, max 81 and average round(214 / 3) =
        // 71.
        int max = 0;
        int min = 0;
        float sum = 0f;
        // we need the minimum and maximum heart rate
        // we also need the average heart rate
        for (DatedValue value : values) {
            int hr = Math.round(value.value);
            // handle maximum
            if (hr > max) {
                max = hr;
            }

            // handle minimum
            if (min == 0 || hr < min) {
                min = hr;
            }

            // handle average
            sum += hr;
        }
        // Float division: an empty list gives 0f / 0 = NaN, which Math.round turns into 0, so all
        // three statistics show 0 instead of throwing.
        int avg = Math.round(sum / values.size());

        // These setters match the activity's wiring: setMaxHeartRate fills the minimum circle,
        // setCalories the maximum and setDuration the average, so each circle shows its labelled
        // value; changing only one side swaps them.
        view.setMaxHeartRate(min);
        view.setCalories(max);
        view.setDuration(avg);

        // The minimum also becomes the graph's right-axis minimum value.
        view.setHeartRate(min);
        view.setProgressItems(values);
    }

    /**
     * Pushes summary fields to the view and returns the session unchanged, so it can sit in the
     * middle of a chain.
     */
    public final class ActivityInfoMapper implements rx.functions.Func1<WorkoutSession, WorkoutSession> {
        @Override
        public final WorkoutSession call(final WorkoutSession workoutSession) {
            // get data
            String activityInfoThumb = workoutSession.definition.thumbnail;
            // Prefixes the thumbnail name with the static host and a fixed path to form the image
            // URL that the view loads.
            activityInfoThumb = AppBase.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + activityInfoThumb;
            view.setDeviceName(activityInfoThumb);

            String activityInfoName = workoutSession.definition.name;
            view.setDescription(activityInfoName);

            // Total seconds and kcal are formatted below and joined by one space into the subtitle
            // line.
            int activityInfoDuration = workoutSession.session.duration.getTotalSeconds();
            int activityInfoKcals = workoutSession.getKcal();

            // format data
            String kcalLabel = resourceProvider.getStringWithInt(R.string.activity_kcals, activityInfoKcals);
            String formattedDuration = DurationFormatter.formatDuration(resourceProvider.getResources(), activityInfoDuration);
            String statString = String.format(Locale.ENGLISH, "%s %s", formattedDuration, kcalLabel);
            view.setTitle(statString);

            return workoutSession;

        }
    }

    /**
     * Keeps the session in draftSession so that the save button can later build and store it; the
     * session passes through unchanged.
     */
    public final class DraftStoreFunc implements rx.functions.Func1<WorkoutSession, WorkoutSession> {
        @Override
        public final WorkoutSession call(WorkoutSession session) {
            draftSession = session;

            return session;
        }
    }

    /**
     * Turns a loaded session into its stored heart-rate values: it queries heart-rate session rows
     * joined to the activity instance whose _id is this session's local id, keeps the first one,
     * then loads its dated values.
     */
    public final class SessionQueryFunc implements rx.functions.Func1<WorkoutSession, rx.Single<List<DatedValue>>> {
        @Override
        public final rx.Single<List<DatedValue>> call(WorkoutSession session) {
            HeartRateSessionProvider provider = interactor.heartRateSessionProvider;
            // Unboxing needs a non-null local id, so a session without one throws here.
            long localId = session.session.localId;
            // heart rate sessions joined with the activity instance of this session
            QueryBuilder.Query query = new QueryBuilder().select()
                    .appendAll("FROM", new String[]{"activity_heart_rate_session"})
                    .append("LEFT JOIN", "actinst")
                    .append("ON", HeartRateSessionProvider.buildJoinCondition())
                    .append("WHERE", "actinst._id")
                    .value(Long.valueOf(localId))
                    .build();
            // FirstSessionFunc reduces the query result to one session, and SessionValuesLoader
            // reads that session's values for this workout session.
            return provider.queryHeartRateSessions(query)
                    .map(new HeartRateSessionProvider.FirstSessionFunc(provider))
                    .flatMap(new HeartRateSessionInteractor.SessionValuesLoader(interactor, session))
                    .map(new rx.functions.Func1<List<DatedValue>, List<DatedValue>>() {
                        @Override
                        public final List<DatedValue> call(List<DatedValue> datedValues) {
                            // The activity sets startTime just before subscribing, so this
                            // measures the whole load up to the values.
                            com.crashlytics.android.Crashlytics.log("Elapsed time : " + (System.currentTimeMillis() - startTime));

                            return datedValues;
                        }
                    });
        }
    }
}
