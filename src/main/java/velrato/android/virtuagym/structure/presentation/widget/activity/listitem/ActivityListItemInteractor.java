/*
 * Saves a change to an exercise entry and then updates the matching list item. Each public method
 * first looks up the entry by the item's id through activityRepository and sets its
 * grouped-with-next flag. It then writes the entry back through activityDataMapper and, on
 * success, sets the item's selected state and emits that same item. Both public fields must be set
 * before either method's Single is subscribed. The work runs on whatever schedulers
 * applySchedulers sets up.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem;
import rx.functions.Func1;

public final class ActivityListItemInteractor {
    public ActivityInstanceReader activityRepository;
    public ActivityInstanceRepository activityDataMapper;

    public final rx.Single<SelectableActivityItem> markDone(final SelectableActivityItem item) {
        long idLong = item.getId();
        ActivityInstanceReader repository = activityRepository;
        // Nothing happens until the returned Single is subscribed. The lookup, the update and the
        // item change then run in that order.
        rx.Single<ExerciseEntry> entrieObservable = repository.getById(idLong);
        return ExtensionsKt.applySchedulers(
            entrieObservable.flatMap(
                new Func1() {
                    @Override
                    public final Object call(Object value) {
                        ExerciseEntry entry = (ExerciseEntry) value;
                        // markDone writes true here and markUndone writes false. The entry is
                        // changed in place before it is saved.
                        entry.setGroupedWithNext(true);
                        return getActivityDataMapper().updateActivityInstance(entry);
                    }
                })
                .map(
                        new Func1() {
                            @Override
                            public final Object call(Object value) {
                                // Runs only after the update succeeds. A failed lookup or write
                                // leaves the item's selection unchanged and reaches the subscriber
                                // as an error.
                                item.setSelected(true);
                                return item;
                            }
                        }));
    }

    public final rx.Single<SelectableActivityItem> markUndone(final SelectableActivityItem item) {
        long idLong = item.getId();
        ActivityInstanceReader repository = activityRepository;
        rx.Single<ExerciseEntry> entrieObservable = repository.getById(idLong);
        return ExtensionsKt.applySchedulers(
            entrieObservable.flatMap(
                new Func1() {
                    @Override
                    public final Object call(Object value) {
                        ExerciseEntry entry = (ExerciseEntry) value;
                        entry.setGroupedWithNext(false);
                        return getActivityDataMapper().updateActivityInstance(entry);
                    }
                })
                .map(
                        new Func1() {
                            @Override
                            public final Object call(Object value) {
                                item.setSelected(false);
                                return item;
                            }
                        }));
    }

    public final ActivityInstanceRepository getActivityDataMapper() {
        ActivityInstanceRepository mapper = activityDataMapper;
        return mapper;
    }
}
