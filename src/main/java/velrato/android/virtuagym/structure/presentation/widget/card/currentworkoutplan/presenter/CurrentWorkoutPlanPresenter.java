/*
 * Drives a CurrentWorkoutPlanCard. attachView stores the card, shows its loading state and picks
 * the bottom action label according to the user's coaching features. loadWorkoutPlan runs a raw
 * SQL query for the user's current plan instance and loads its summary on the io scheduler. On the
 * main thread it then fills the card, shows an empty state or shows a promotion. detachView clears
 * the pending subscription, and the remaining methods only forward to the Navigator. The injected
 * fields must be set, and attachView called, before loadWorkoutPlan, because the callback reads
 * view and userDetails.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;

import java.util.List;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.WorkoutHistoryHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class CurrentWorkoutPlanPresenter {
    /**
     * Assigned only in attachView. The load callback writes to whatever card is stored here when
     * it fires.
     */
    CurrentWorkoutPlanCard view;

    /**
     * Supplies the repository that runs the plan query and the summary loading.
     */
    WorkoutHistoryHolder holder;

    ResourceProvider resourceProvider;

    Navigator navigator;

    UserProfile userDetails;

    /**
     * Holds the load subscription so that detachView can clear it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * The label depends on coaching features. Only users without them also get the overflow
     * options.
     */
    public void attachView(CurrentWorkoutPlanCard view) {
        this.view = view;

        view.showLoading();

        if (userDetails.hasCoachingFeatures()) {
            view.setBottomActionBarTitle(resourceProvider.getString(R.string.card_workouts_action));
        } else {
            view.setBottomActionBarTitle(resourceProvider.getString(R.string.add_workout));
            view.showOverflowOptions();
        }
    }

    /**
     * clear() unsubscribes the pending load but leaves the CompositeSubscription usable, so a
     * later loadWorkoutPlan can add to it again.
     */
    public void detachView() {
        subscriptions.clear();
    }

    public void loadWorkoutPlan() {
        // When plans are disabled the method returns early and the card stays in the loading state
        // set by attachView.
        if (!Virtuagym.isPlansEnabled()) {
            return;
        }

        final Action1<WorkoutSummary> onActivityOk = new Action1<WorkoutSummary>() {

            @Override
            public void call(WorkoutSummary summary) {
                // A missing summary, or a start time of epoch 0, counts as "no current plan".
                if (summary == null || summary.startTime.getMillis() == 0) {
                    if (userDetails.hasCoachingFeatures()) {
                        // The coaching branch edits the card's views directly. It shows the
                        // no-content text and a placeholder thumbnail and hides the workout
                        // content and the dark background.
                        CurrentWorkoutPlanCard card = view;
                        ((NoContentView) card.findViewById(R.id.no_content)).setText(R.string.card_workouts_empty);
                        ((NoContentView) card.findViewById(R.id.no_content)).hideImage();
                        ((ImageView) card.findViewById(R.id.current_workout_thumb))
                                .setImageDrawable(card.getResources().getDrawable(R.drawable.workouts_place_holder));
                        ((RelativeLayout) card.findViewById(R.id.workout_content)).setVisibility(View.GONE);
                        ((LinearLayout) card.findViewById(R.id.dark_background)).setVisibility(View.GONE);
                        ((NoContentView) card.findViewById(R.id.no_content)).setVisibility(View.VISIBLE);
                    } else {
                        view.showPromotion();
                    }
                } else {
                    // The title and thumbnail are applied only when they are non-null, so in that
                    // case the card keeps its previous values.
                    view.showRegularCard();
                    if (summary.title != null) {
                        view.setName(summary.title);
                    }
                    view.setDuration(getFormattedPlanDate(summary));
                    if (summary.subtitle != null) {
                        view.setImage(summary.subtitle);
                    }
                    view.setProgressPercentage(getPlanProgressPercentage(summary));
                    view.setExercisesDone(getAmountDoneActivities(summary));
                }

                // This runs after both branches, whether or not a plan was found.
                view.showEmptyState();
            }

            private String getFormattedPlanDate(WorkoutSummary summary) {
                String startText = formatDate(summary.startTime);
                String endText = formatDate(summary.endTime);
                // Both checks compare whole days. For example, a plan ending yesterday is expired
                // because today at 00:00 is after yesterday's end of day. A plan ending today is
                // not expired. A start date of tomorrow or later counts as future.
                boolean planExpired = DateTime.now().atTime(0, 0, 0).isAfter(summary.endTime.atEndOfDay());
                boolean planStartsInTheFuture = DateTime.now().atEndOfDay().isBefore(summary.startTime.atTime(0, 0, 0));

                if (planExpired) {
                    return String.format(resourceProvider.getString(R.string.current_workout_start_end_expired), startText, endText);
                } else if (planStartsInTheFuture) {
                    return String.format(resourceProvider.getString(R.string.current_workout_start_end_future), startText, endText);
                } else {
                    return String.format(resourceProvider.getString(R.string.current_workout_start_end), startText, endText);
                }
            }

            // Rounded percentage of done activities. For example, 3 of 8 gives 37.5, which becomes
            // 38. When both counts are 0 the division gives NaN, and Math.round turns it into 0.
            private int getPlanProgressPercentage(WorkoutSummary summary) {
                double totalActivities = (double) summary.totalActivities;
                return (int) Math.round(summary.doneActivities / totalActivities * 100.0);
            }

            // The done count is formatted into the current_workout_exercises_done string.
            private String getAmountDoneActivities(WorkoutSummary summary) {
                int done = summary.doneActivities;
                return String.format(resourceProvider.getString(R.string.current_workout_exercises_done), done);
            }
        };

        WorkoutHistoryRepository repository = holder.repository;
        // The current time is read once, so both bounds of the date filter use the same instant.
        DateTime now = DateTime.now();
        // The earliest started plan instance of the user that is still running today.
        String query = "SELECT  plan_instance.plan_inst_id, plan_definition.thumbnail, plan_definition.name,  plan_instance._id,  plan_instance.plan_inst_id,  plan_instance.start_date,  plan_instance.remote_plan_definition_id,  plan_instance.end_date FROM plan_instance AS plan_instance LEFT JOIN plan AS plan_definition ON (plan_instance.remote_plan_definition_id = plan_definition.planid OR plan_instance.local_plan_definition_id = plan_definition._id) WHERE plan_instance.user_id = "
                + repository.settings.getUserId() + " AND plan_instance.start_date <= " + now.getMillis()
                + "  AND plan_instance.deleted = 0 AND end_date >= " + now.getMillis()
                + " AND name IS NOT NULL ORDER BY plan_instance.start_date ASC LIMIT 1";
        // The user id and the timestamps are concatenated directly into the SQL. The LEFT JOIN
        // matches a definition by its remote or its local id. Because of the name IS NOT NULL
        // filter, instances without a matching definition are dropped anyway.
        QueryBuilder.Query planQuery = new QueryBuilder().rawQuery(query).build();

        // The first row's summary (null when there is none) gets its activity counts through
        // SummaryCallFunc before reaching onActivityOk. Failures go to ErrorAction instead.
        subscriptions.add(repository.loadSummaries(planQuery)
                .map(new rx.functions.Func1<List<WorkoutSummary>, WorkoutSummary>() {
                    @Override
                    public WorkoutSummary call(List<WorkoutSummary> summaries) {
                        // An empty result becomes null instead of an error, and only the first row
                        // is kept.
                        return summaries.isEmpty() ? null : summaries.get(0);
                    }
                })
                .flatMap(repository.new SummaryCallFunc((byte) 0))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onActivityOk, new ErrorAction()));
    }

    /**
     * The date is expressed relative to the current time at day resolution, so a date on the
     * current day reads as today rather than as hours.
     */
    @NonNull
    static String formatDate(DateTime dateTime) {
        return DateUtils.getRelativeTimeSpanString(dateTime.getMillis(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    public void openCalendar() {
        navigator.openActivityCalendar(DateTime.now(), false);
    }

    /**
     * Builds the history intent from the navigator's activity and pushes it with a
     * slide-in-from-right transition.
     */
    public void openWorkoutHistory() {
        navigator.startActivityWithTransition(WorkoutHistoryActivity.createIntent(navigator.activity), SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    /**
     * Opens the workout overview for the current moment. onCardClick below does exactly the same.
     */
    public void onAddWorkoutClick() {
        navigator.openWorkoutOverview(DateTime.now());
    }

    public void onCardClick() {
        navigator.openWorkoutOverview(DateTime.now());
    }
}
