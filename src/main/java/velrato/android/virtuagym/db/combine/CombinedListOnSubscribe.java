package velrato.android.virtuagym.db.combine;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

/**
 * Supplies one combined list of exercise entries built from all the given sources.
 */
public final class CombinedListOnSubscribe implements j.a_2 {
    private List<j<ExerciseEntry>> observables;

    @Override
    public final void call(Object obj) {
        k subscriber = (k) obj;
        // An empty source list is answered at once with an empty list instead of going through the
        // zip.
        if (this.observables.isEmpty()) {
            subscriber.a(new ArrayList());
            return;
        }
        // Zips all sources and collects their results into one list
        j.a(this.observables, (Object[] results) -> {
            // Holds one entry per element of results, in that order; a result that is not an
            // ExerciseEntry throws ClassCastException here.
            ArrayList entries = new ArrayList();
            int length = results.length;
            for (int i = 0; i < length; i++) {
                entries.add((ExerciseEntry) results[i]);
            }
            return entries;
        }).b(Schedulers.io()).a(Schedulers.io()).a(subscriber);
    }

    public CombinedListOnSubscribe(List<j<ExerciseEntry>> list) {
        this.observables = list;
    }
}
