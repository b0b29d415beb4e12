/*
 * Drives the add-exercise screen: it queries activities through interactor, keeps the exercises
 * the user has picked, and pushes list, selection count and progress state to view. loadExercises
 * subscribes to the query and re-marks items against selectedExercises on every emission, while
 * selectExercise and deselectExercise change that list and refresh the snackbar title. The nested
 * actions are Rx callbacks, one logging analytics and closing the screen, the other re-marking a
 * list before showing it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import android.app.Activity;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityBrowserActions;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.BrowserView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;

public final class AddExercisePresenter {

    public TooltipManager filterWidget;
    public TooltipManager.TooltipProvider filterListener;

    public Navigator navigator;

    public ResourceProvider resources;

    public PrimaryColor primaryColor;

    /**
     * Not set by AddExercisePresenterMembersInjector, so it must be assigned before any method
     * here runs, since each of them calls it.
     */
    public BrowserView view;

    public AddExercisePresenter() {
    }

    public ActivityListPresenter interactor;

    ActivityBrowserActions activityActions;

    public AnalyticsLogger analytics;

    /**
     * Collects the query subscription from loadExercises so it can be unsubscribed together with
     * any others added.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void loadExercises() {
        view.initToolbar();

        // The callback runs on every emission, so selection flags are reapplied whenever the
        // interactor delivers a fresh list.
        subscriptions.add(interactor.queryActivities(1).subscribe(new Action1<List<ActivityItem>>() {
            @Override
            public void call(List<ActivityItem> items) {
                view.showAddButton();

                // An empty result is treated as still loading: the spinner shows and the list
                // hides, while the add button is shown in both cases.
                if (!items.isEmpty()) {
                    // Mark the items that are already part of the selection.
                    for (ActivityListItem item : items) {
                        // contains uses equals, so a freshly queried item equal to a stored one is
                        // flagged even when it is a different object.
                        if (selectedExercises.contains(item)) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }

                    view.hideLoading();
                    view.showList();
                    view.showActivities(items);
                    view.hideFab();
                } else {
                    view.showLoading();
                    view.hideList();
                }
            }
        }, new ErrorAction()));
    }

    /**
     * Keeps selection order; selectExercise refuses an item already present, so adds made only
     * through it hold each equal item once.
     */
    public List<ActivityItem> selectedExercises = new ArrayList<>();

    /**
     * A second call with an already selected item changes nothing, not even the title. After the
     * add the list holds at least one item, so each new selection shows the progress bar.
     */
    public final void selectExercise(ActivityItem item) {
        if (!selectedExercises.contains(item)) {
            item.setSelected(true);
            selectedExercises.add(item);

            updateSelectionTitle();

            if (!selectedExercises.isEmpty()) {
                view.showProgressBar();
            }
        }
    }

    /**
     * The progress bar is hidden once the last selected item is removed. Removing an item that
     * is not in the list still refreshes the title.
     */
    public final void deselectExercise(ActivityItem item) {
        item.setSelected(false);
        selectedExercises.remove(item);

        updateSelectionTitle();

        if (selectedExercises.isEmpty()) {
            view.hideProgressBar();
        }
    }

    private void updateSelectionTitle() {
        // The count picks the plural form of add_exercise; in English one item uses the "one" form
        // and three the "other" form.
        String title = resources.getQuantityString(R.plurals.add_exercise, selectedExercises.size());
        view.showSnackbar(title);
    }

    /**
     * Only stores the filter on the interactor and shows its label. No new query runs here.
     */
    public final void setMuscleGroupFilter(String muscleGroupKey, String muscleGroupName) {
        interactor.muscleGroup = muscleGroupKey;
        view.setMuscleGroupFilterLabel(muscleGroupName);
    }

    /**
     * Like setMuscleGroupFilter, it only stores the value on the interactor and updates a label;
     * no query runs here.
     */
    public final void setEquipmentFilter(String equipment, String message) {
        interactor.equipment = equipment;
        view.setMuscleGroupFilterLabel(message);
    }

    /**
     * Used as an Rx callback; the emitted value is ignored and only the presenter's current
     * selection is read.
     */
    public static final class ExercisesAddedAction implements Action1 {
        final AddExercisePresenter presenter;

        public ExercisesAddedAction(AddExercisePresenter addExercisePresenter) {
            this.presenter = addExercisePresenter;
        }

        /**
         * Logs one ACTIVITY_ADD event per selected item, then one ACTIVITY_ADD_MULTIPLE event with the
         * count. Three items give four events, the last carrying "3". An empty selection logs only
         * "0".
         */
        @Override
        public final void call(Object obj) {
            for (ActivityListItem activityListItem : this.presenter.selectedExercises) {
                this.presenter.analytics.logEvent(new TrackedObjectEvent(ActionEvent.ACTIVITY_ADD, String.valueOf(activityListItem.getId())));
            }
            this.presenter.analytics.logEvent(new TrackedObjectEvent(ActionEvent.ACTIVITY_ADD_MULTIPLE, String.valueOf(this.presenter.selectedExercises.size())));
            // Closes the screen with RESULT_OK and no data Intent, after all events are logged.
            this.presenter.view.finishWithResult(Activity.RESULT_OK, null);
        }
    }

    /**
     * Applies the same marking as loadExercises to a list it receives, then shows it; with A
     * selected, [A, B] shows A flagged and B cleared.
     */
    public static final class MarkSelectedAction implements Action1 {
        final AddExercisePresenter presenter;

        public MarkSelectedAction(AddExercisePresenter addExercisePresenter) {
            this.presenter = addExercisePresenter;
        }

        @Override
        public final void call(Object obj) {
            // The argument must be a List of ActivityItem; anything else fails with
            // ClassCastException.
            List list = (List) obj;
            for (ActivityListItem activityListItem : (List<ActivityItem>) list) {
                if (this.presenter.selectedExercises.contains(activityListItem)) {
                    activityListItem.setSelected(true);
                } else {
                    activityListItem.setSelected(false);
                }
            }
            this.presenter.view.showSelectedActivities(list);
        }
    }
}
