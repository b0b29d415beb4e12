/*
 * Loads the current user's workout history and pushes it to the view. loadHistory builds a raw SQL
 * query and lets the repository turn the rows into summaries. That work runs on the io scheduler
 * and the result arrives on the main thread. The view field must be set before the first load,
 * since the success callback writes to it without a null check. Each load's subscription joins the
 * shared CompositeSubscription, which the activity clears on pause and which also holds delete
 * subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class WorkoutHistoryPresenter {
    /**
     * repository and navigator are set by WorkoutHistoryPresenter_MembersInjector; view is set by
     * the activity in onCreate.
     */
    public WorkoutHistoryRepository repository;
    public Navigator navigator;

    public WorkoutHistoryView view;
    /**
     * Shared by load and delete work so that one clear() drops every pending callback; clear()
     * leaves the container usable for later adds, unlike unsubscribe().
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void start() {
        loadHistory();
    }

    /**
     * Protected, so ReloadAction in this package can call it after a delete.
     */
    protected final void loadHistory() {
        Action1 onSuccess = new Action1() {
            @Override
            public final void call(final Object obj) {
                List<WorkoutSummary> historyItems = (List) obj;
                // An empty result makes the no-content view visible and hides the list;
                // showHistory is skipped, so the adapter keeps its previous items.
                if (historyItems.isEmpty()) {
                    view.showLoading();
                    view.hideContent();
                } else {
                    view.hideLoading();
                    view.showContent();
                    view.showHistory(historyItems);
                }
            }
        };
        WorkoutHistoryRepository historyRepository = repository;
        // All non-deleted plan instances of the current user, most recently ended first
        String query = "SELECT  plan_instance.plan_inst_id, plan_definition.thumbnail, plan_definition.name, plan_instance._id, plan_instance.plan_inst_id, plan_instance.start_date, plan_instance.remote_plan_definition_id, plan_instance.end_date FROM plan_instance AS plan_instance LEFT JOIN plan AS plan_definition ON (plan_instance.remote_plan_definition_id = plan_definition.planid OR plan_instance.local_plan_definition_id = plan_definition._id) WHERE plan_instance.user_id = "
                + historyRepository.settings.getUserId()
                + " AND plan_instance.deleted = 0 AND plan_definition.name IS NOT NULL ORDER BY plan_instance.end_date DESC";
        // The repository's mapper turns the raw rows into WorkoutSummary objects, which is why the
        // callback can cast to List<WorkoutSummary>; SummariesFunc then fills in the activity counts.
        Single observable = historyRepository.loadSummaries(new QueryBuilder().raw(query).build())
                .flatMap(historyRepository.new SummariesFunc((byte) 0));
        // The database work stays off the UI thread, and observeOn is needed because onSuccess
        // touches views.
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, new ErrorAction()));
    }
}
