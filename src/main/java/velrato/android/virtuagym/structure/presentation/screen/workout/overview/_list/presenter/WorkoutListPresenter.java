/*
 * Drives a workout list fragment: subclasses supply the full item list, the filtered list and the
 * loader, while this class shows items, toggles the no-content view and routes clicks. subscribe
 * links filter and refresh events from WorkoutOverviewEvents, keeping each Subscription in one
 * CompositeSubscription. A filter event shows filtered items and a refresh reloads all of them. A
 * clicked PRO item opens openBecomePro unless the session is PRO; otherwise it opens the detail
 * for the view's selected date.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.WorkoutOverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment;

import java.util.List;

public abstract class WorkoutListPresenter<View extends WorkoutListFragment> {

    public View view;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void attachView(View view) {
        this.view = view;
        // view must be assigned first, since this call and reloadItems both dereference it.
        showNoResultsMessage();
        reloadItems();
    }

    public final void subscribe() {
        subscriptions.add(WorkoutOverviewEvents.getInstance().subscribeFilter(new rx.functions.Action1<String>() {
            @Override
            public void call(String query) {
                showItems(filterItems(query));
            }
        }));

        subscriptions.add(WorkoutOverviewEvents.getInstance().subscribeRefresh(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                reloadItems();
            }
        }));

        // Loads once right away, because publish subjects replay nothing emitted before
        // subscribing.
        reloadItems();
    }

    protected void showNoResultsMessage() {
        view.showNoContent(R.string.workout_no_results_filter);
    }

    final void reloadItems() {
        showItems(loadAllItems());
    }

    final void showItems(List<WorkoutListItem> items) {
        // An empty list shows the no-content view, and setItems is still called with that empty
        // list.
        if (items.isEmpty()) {
            view.mNoContent.setVisibility(android.view.View.VISIBLE);
        } else {
            view.mNoContent.setVisibility(android.view.View.GONE);
        }

        view.setItems(items);
    }

    public final void onItemClicked(WorkoutListItem item) {
        // The session is read only for PRO items, because && stops at a false pro flag.
        boolean needToShowPro = item.pro && !getLoader().session.isPro();

        if (needToShowPro) {
            view.navigator.openBecomePro();
        } else {
            view.navigator.openWorkoutDetail(item.id, view.getSelectedDate());
        }
    }


    protected abstract List<WorkoutListItem> loadAllItems();

    protected abstract List<WorkoutListItem> filterItems(String query);

    protected abstract WorkoutPlanLoader getLoader();

}
