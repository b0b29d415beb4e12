/*
 * Loads one diary day's activities for the current user, keeps the grouped rows in the shared
 * model, and drives the day view from row selection, drag reordering and saving the order.
 * loadItems must run first, since moveItem and saveItemOrder work on the model.items list it
 * fills. The injected fields, view, dayListLoader and model in particular, must be set before any
 * call. Each asynchronous load or save is added to subscriptions and reports failures to
 * errorHandler.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityItemsRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayItemsLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayListLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayViewData;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of one diary day (ActivityDiaryDayFragment). The injected fields are filled by
 * ItemMembersInjector; view is set by the fragment in onViewCreated.
 */
public final class DayPresenter {
    /**
     * Not read in the shown code; saveItemOrder uses the static DayEventBus.publishRefresh
     * instead.
     */
    DayEventBus dayEventBus;
    public DiaryDayModifyModePresenter modifyModePresenter;
    DialogFactory dialogManager;
    public TooltipManager tooltipManager;
    SyncServiceStarter syncServiceStarter;
    SyncEventBus syncManager;
    DayViewData dayViewData;
    public DayListLoader dayListLoader;
    public ActivityItemsRepository model;
    ActivityListItemInteractor listItemInteractor;

    public ActivityDiaryDayView view;
    public Object listItemHeader;

    /**
     * Collects the load and save subscriptions so they can be unsubscribed together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final Action1<Throwable> errorHandler = new ErrorAction();

    /**
     * Drag state: the last target position, whether the last move was allowed, and the position
     * the drag started at.
     */
    public int unusedCounter;
    public boolean unusedFlag;
    public int scrollPosition;

    /**
     * Reads the day's activities (joined with their definition and plan), groups them into plan
     * and linked rows and hands them to the view.
     */
    public final void loadItems() {
        // The view supplies the day shown; for that date the window runs from 00:00:00 to the end
        // of the day, and both ends are inclusive in the query below.
        DateTime day = view.getListDataSource();
        long start = day.atTime(0, 0, 0).getMillis();
        long end = day.atEndOfDay().getMillis();
        // The LEFT JOIN keeps activities that have no plan, with a null plan_name. The OR matches
        // the plan by its remote id or by its local definition id. Deleted rows and other users'
        // rows are filtered out, and rows come back in ascending ord, so the list starts in the
        // saved order.
        RawQueryFromObject query = new RawQueryFromObject(new QueryBuilder()
                .select(new String[]{"actinst._id AS _id", "actinst.actdefid AS actdefid", "activitydef.thumbnail AS thumbnail",
                        "activitydef.activitytype AS activitytype", "activitydef.name AS name", "activitydef.pro AS pro",
                        "actinst.set_type AS set_type", "actinst.reps AS reps", "actinst.seconds_in_sets AS seconds_in_sets",
                        "actinst.duration AS duration", "actinst.steps AS steps", "actinst.kcal AS kcal", "actinst.done AS done",
                        "actinst.coach_note AS coach_note", "actinst.external_origin AS external_origin",
                        "actinst.timestamp AS timestamp", "actinst.linked_to_next_in_order AS linked_to_next_in_order",
                        "actinst.planinst_local_id AS plan_instance_local_id", "actinst.planinstid AS plan_instance_remote_id",
                        "plan.name AS plan_name"})
                .append(" FROM actinst JOIN activitydef ON actinst.actdefid = activitydef.actdefid"
                        + " LEFT JOIN plan ON (actinst.planid = plan.planid OR actinst.plan_definition_local_id = plan._id)")
                .clause("WHERE", "actinst.user_id").value(Integer.valueOf(new UserProfile().getUserId()))
                .clause("AND", "actinst.deleted").value(Integer.valueOf(0))
                .clause("AND", "actinst.timestamp").valueAtLeast(Long.valueOf(start))
                .clause("AND", "actinst.timestamp").valueAtMost(Long.valueOf(end))
                .keywordList("ORDER BY", new String[]{"actinst.ord ASC"})
                .build());
        // CursorToList is an inner class of activityListMapper, so dayListLoader must be non-null
        // here. Because of subscribeOn, the query and both maps run on the io scheduler, and only
        // the subscriber runs on the main thread.
        subscriptions.add(query.execute()
                .map(dayListLoader.activityListMapper.new CursorToList())
                .map(new DayItemsLoader<Object, List<SortableItem>>(dayListLoader))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SortableItem>>() {
                    @Override
                    public void call(List<SortableItem> items) {
                        // model.items is replaced by the new list and the selector gets that same
                        // list reference, so later swaps in moveItem act on what was loaded here.
                        model.items = items;
                        model.selector.setItems(items);
                        onItemsLoaded(items);
                    }
                }, errorHandler));
    }

    private void onItemsLoaded(List<SortableItem> items) {
        view.showEmptyState();
        if (items.isEmpty()) {
            view.showLoading();
        } else {
            view.hideEmptyState();
        }
        view.hideLoading();
        view.setTooltipItems(items);
    }

    /**
     * Selection goes through the model's selector first; onSelectionChanged then updates the
     * header states and rebinds the rows.
     */
    public final void selectActivity(ActivityListItem item) {
        model.selector.select(item);
        onSelectionChanged(item);
    }

    public final void deselectActivity(ActivityListItem item) {
        model.selector.deselect(item);
        onSelectionChanged(item);
    }

    /**
     * A linked group is selected or deselected as one item in the selector.
     */
    public final void setLinkedItemSelected(DiaryLinkedActivityItem item, boolean selected) {
        if (selected) {
            model.selector.select(item);
        } else {
            model.selector.deselect(item);
        }
        onSelectionChanged(item);
    }

    public final void onPlanSelected() {
        view.showNoResults();
    }

    public final void onPlanDeselected() {
        view.showNoResults();
    }

    private void onSelectionChanged(Object clicked) {
        // Each clicked item must implement Selectable, or this cast throws ClassCastException.
        model.selector.updateHeaderStates((velrato.android.virtuagym.structure.presentation.selection.Selectable) clicked);
        // showNoResults rebinds every row with the SELECTION_CHANGED payload.
        view.showNoResults();
    }

    /**
     * Moves a row in the list while dragging. Only rows that are not plan rows may move, and only
     * between rows of the same kind; returns whether the move was made.
     */
    public final boolean moveItem(int fromPosition, int toPosition) {
        List<SortableItem> items = model.items;
        // An index outside the list in either direction rejects the move. With 6 items, moving 2
        // to 5 goes ahead, but moving 2 to 6 returns false without changing anything.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        SortableItem moved = items.get(fromPosition);
        SortableItem target = items.get(toPosition);
        // Both the dragged row and the row it lands on must be free. One plan-bound row on either
        // side blocks the swap.
        boolean movable = isFreeRow(moved) && isFreeRow(target);
        if (movable) {
            // A swap rather than a remove and insert: moving 1 to 3 exchanges those two rows and
            // leaves row 2 where it is.
            Collections.swap(items, fromPosition, toPosition);
            view.notifyItemRangeChanged(fromPosition, toPosition);
        }
        return movable;
    }

    /**
     * Headers and any other row type count as not free, so they can neither be dragged nor be
     * dropped onto.
     */
    private static boolean isFreeRow(SortableItem item) {
        if (item instanceof ActivityListItem) {
            return !((ActivityListItem) item).hasPlanInstance();
        }
        if (item instanceof DiaryLinkedActivityItem) {
            return !((DiaryLinkedActivityItem) item).hasPlanInstance();
        }
        // Falls through for headers and any unknown row type.
        return false;
    }

    /**
     * Writes the current row order back as the activities' order of the day.
     */
    public final void saveItemOrder() {
        // Flattens the rows into single activities, with each linked group's activities in their
        // stored order. [A, Linked(B, C), D] becomes [A, B, C, D], and that list is passed to
        // saveOrder.
        List<ActivityListItem> ordered = new ArrayList<>();
        for (SortableItem item : model.items) {
            if (item instanceof ActivityListItem) {
                ordered.add((ActivityListItem) item);
            } else if (item instanceof DiaryLinkedActivityItem) {
                ordered.addAll(((DiaryLinkedActivityItem) item).activities);
            }
        }
        subscriptions.add(model.saveOrder(ordered)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Published only after the save succeeds, on the main thread, so listeners
                        // reload the order that was just stored.
                        DayEventBus.publishRefresh();
                    }
                }, errorHandler));
    }
}
