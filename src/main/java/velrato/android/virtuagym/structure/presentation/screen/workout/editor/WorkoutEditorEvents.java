/*
 * Relays workout editor clicks through two static RxJava subjects. One carries the clicked day
 * item and the other signals the add-day action. Publishers call the publish methods, and
 * listeners receive later events through the matching subscribe method.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem;

import kotlin.Unit;

import rx.Subscription;
import rx.functions.Action1;

/** Publishes the click events of the workout editor and lets others subscribe to them. */
public final class WorkoutEditorEvents extends AsyncHelper {
    /**
     * Static, so every instance and caller shares the same streams. As PublishSubjects they
     * deliver only events emitted after a subscriber joins.
     */
    private static final rx.subjects.PublishSubject<WorkoutEditorItem> dayItemClickedObservable = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Unit> addDayItemClickedObservable = rx.subjects.PublishSubject.create();
    public static final Companion Companion = new Companion();

    public static void publishDayItemClicked(WorkoutEditorItem item) {
        dayItemClickedObservable.onNext(item);
    }

    public static Subscription subscribeDayItemClicked(Action1<WorkoutEditorItem> action) {
        Subscription subscription = subscribeOnIo(dayItemClickedObservable, action);
        return subscription;
    }

    public static void publishAddDayItemClicked() {
        // Emits null rather than a Unit value, so subscribers cannot rely on the argument being
        // non-null.
        addDayItemClickedObservable.onNext((Unit)null);
    }

    public static Subscription subscribeAddDayItemClicked(Action1<Unit> action) {
        Subscription subscription = subscribeOnIo(addDayItemClickedObservable, action);
        return subscription;
    }

    public static final class Companion {
        private Companion() {}
    }
}
