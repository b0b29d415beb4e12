/*
 * Carries out the day diary's list actions against storage and the selection model: it removes a
 * fetched activity entry, finishes or reopens a workout, writes a new order, and selects or clears
 * rows. Each storage call returns an rx Single whose result is mapped back to the ActivityListItem
 * the caller passed, so the caller gets its row back when the change completes. Selection work
 * goes through the injected DayItemList. findPlanActivity searches the items field, which starts
 * empty, so it returns null until a list is assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import velrato.android.virtuagym.structure.presentation.selection.Selectable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

public final class ActivityItemsRepository {
    /**
     * These fields are set by a members injector after construction, as
     * ActivityItemsRepositoryFactory does, and are null until then.
     */
    @Inject
    public WorkoutLoader workoutLoader;
    @Inject
    public WorkoutInteractor workoutInteractor;
    @Inject
    public ItemDividerHelper dividerUpdater;
    @Inject
    public DayItemList selector;
    @Inject
    public SelectionHelper selectionHelper;
    @Inject
    public ActivityInstanceReader activityRepository;
    @Inject
    public ActivityInstanceRepository activityDataMapper;

    /**
     * Rows searched by findPlanActivity; nothing in this class adds to it.
     */
    public List<SortableItem> items = new ArrayList<>();

    /**
     * Gets the stored entry for the item's id, removes it through ActivityInstanceRepository, and
     * then emits the same item that was passed in, ignoring the removal result.
     */
    public final rx.Single<ActivityListItem> loadActivity(ActivityListItem item) {
        long id = item.getId();

        return activityRepository.getById(id).flatMap(new Func1() {
            @Override
            public final Object call(Object activityInstance) {
                ExerciseEntry entry = (ExerciseEntry) activityInstance;

                return ActivityInstanceRepository.removeActivityInstance(entry);
            }
        }).map(new ItemAfterFetchFunc(item));
    }

    /**
     * Passes the current selection to deselectAll, which leaves nothing selected.
     */
    public final void clearSelection() {
        DayItemList selector = this.selector;
        selector.deselectAll(selector.getSelected());
    }

    /**
     * The header is selected first. Then every SortableItem that getItemsInRange returns for the
     * header's id pair is selected; results of other types are skipped.
     */
    public final void selectPlanItems(PlanHeaderItem planHeader) {
        DayItemList selector = this.selector;
        selector.select(planHeader);
        Iterable<Selectable> itemsInRange = (Iterable) selector.getItemsInRange(planHeader.planInstanceIds);
        Collection destination = (Collection) new ArrayList();
        for (Object o : itemsInRange) {
            if (o instanceof SortableItem) {
                destination.add(o);
            }
        }
        selector.selectAll((List) destination);
    }

    /**
     * Keeps the expandable items the filter accepts, builds one fetch Single per kept item in list
     * order, and zips them into one Single. For example, with items a (done) and b (not done) and
     * FinishedItemFilter as the filter, only fetch(a) is built.
     */
    public final rx.Single<List<ActivityListItem>> loadFilteredItems(Function1<? super ActivityListItem, Boolean> filter,
                                                                Function1<? super ActivityListItem, ? extends rx.Single<ActivityListItem>> fetch) {
        List<ActivityListItem> expandableItems = selector.getExpandableItems();
        // The selection is cleared here, synchronously, before any fetch Single is built or
        // subscribed.
        selector.deselectAll(selector.getSelected());

        Iterable source = (Iterable) expandableItems;
        Collection destination = (Collection) new ArrayList();
        Iterator iterator = source.iterator();
        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (filter.invoke((ActivityListItem) element).booleanValue()) {
                destination.add(element);
            }
        }
        // Second pass: fetch is invoked here, so any eager work it does, such as loadActivityInfo
        // marking the item done, happens before subscription.
        source = (Iterable) ((List) destination);
        destination = (Collection) new ArrayList();
        iterator = source.iterator();
        while (iterator.hasNext()) {
            element = iterator.next();
            destination.add(fetch.invoke((ActivityListItem) element));
        }
        return ExtensionsKt.zipSingles((List) destination);
    }

    // Returns the footer that closes the plan of the given header, or null.
    public final SortableItem findPlanActivity(PlanHeaderItem planHeader) {
        // Scans in list order and stops at the first PlanFooterItem whose id pair equals the
        // header's. Intrinsics.areEqual also counts two null pairs as equal.
        Iterator iterator = ((Iterable) items).iterator();
        Object tempItem;
        do {
            if (!iterator.hasNext()) {
                tempItem = null;
                break;
            }
            tempItem = iterator.next();
            SortableItem sortable = (SortableItem) tempItem;
            if (sortable instanceof PlanFooterItem && Intrinsics.areEqual(((PlanFooterItem) sortable).planInstanceIds, planHeader.planInstanceIds)) {
                break;
            }
        } while (true);

        return (SortableItem) tempItem;
    }

    /**
     * Marks the item done in memory at once, before the Single is subscribed. It then loads the
     * workout by the item's id, finishes it through WorkoutInteractor, and emits the same item. If
     * the Single fails, the item stays marked done.
     */
    public final rx.Single<ActivityListItem> loadActivityInfo(ActivityListItem item) {
        item.markDone();
        long id = item.getId();

        rx.Single<WorkoutSession> workoutSession = workoutLoader.loadWorkoutById(id);

        return workoutSession.flatMap(new Func1() {
            @Override
            public final Object call(Object workoutSession) {
                WorkoutSession session = (WorkoutSession) workoutSession;

                return workoutInteractor.finishWorkout(session);
            }
        }).map(new PlanItemAfterInfoFunc(item));
    }

    /**
     * Stores the given order as the activities' order of the day (column ord, from 1 as
     * ExerciseEntry counts it) and marks them dirty so the order is synced.
     */
    public final rx.Single<List<Integer>> saveOrder(List<ActivityListItem> orderedItems) {
        // Position i becomes ord i + 1, so for [a, b, c] the third item gets 3. order is copied
        // into a final local so that each callback keeps its own value.
        List<rx.Single<Integer>> updates = new ArrayList<>();
        for (int i = 0; i < orderedItems.size(); i++) {
            final int order = i + 1;
            updates.add(activityRepository.getById(orderedItems.get(i).getId()).flatMap(new Func1<ExerciseEntry, rx.Single<Integer>>() {
                @Override
                public rx.Single<Integer> call(ExerciseEntry entry) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("ord", order);
                    values.put("dirty", 1);
                    return ActivityInstanceRepository.updateActivityInstanceValues(entry, values);
                }
            }));
        }
        // zipSingles gathers the update Singles into one Single holding a list of their results.
        return ExtensionsKt.zipSingles(updates);
    }

    /**
     * Mirror of loadActivityInfo: marks the item undone immediately, asks WorkoutInteractor to
     * unfinish the workout by id, and emits the same item.
     */
    public final rx.Single<ActivityListItem> loadActivityInfoMapped(ActivityListItem item) {
        item.markUndone();

        long id = item.getId();

        return workoutInteractor.unfinishWorkout(id).map(new ItemAfterMapFunc(item));
    }
}
