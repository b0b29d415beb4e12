/*
 * Combines a list of single exercise-entry sources into one Single that emits all their entries as
 * one list, in the order of the list. The list is passed to the constructor and read on each
 * subscription. Work is subscribed to, and results delivered, on the IO scheduler.
 */
package velrato.android.virtuagym.db.combine;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class CombinedListOnSubscribe implements Single.OnSubscribe {
    private List<Single<ExerciseEntry>> observables;

    @Override
    public final void call(Object obj) {
        SingleSubscriber subscriber = (SingleSubscriber) obj;
        // An empty list succeeds at once with an empty list, without zipping or switching
        // schedulers.
        if (this.observables.isEmpty()) {
            subscriber.onSuccess(new ArrayList());
            return;
        }
        // Zips all sources and collects their results into one list
        Single.zip(this.observables, (Object[] results) -> {
            ArrayList entries = new ArrayList();
            int length = results.length;
            for (int i = 0; i < length; i++) {
                entries.add((ExerciseEntry) results[i]);
            }
            return entries;
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber);
    }

    public CombinedListOnSubscribe(List<Single<ExerciseEntry>> list) {
        this.observables = list;
    }
}
