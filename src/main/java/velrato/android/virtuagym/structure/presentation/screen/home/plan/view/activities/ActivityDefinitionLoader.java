/*
 * Maps one entry, possibly null, to a Single of the entries on that entry's date, for use in a
 * flatMap. A null input yields a Single of an empty list instead, so the downstream
 * ActivitiesLoadedHandler shows its empty state rather than failing.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

import kotlin.collections.EmptyList;

import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

final class ActivityDefinitionLoader<T, R> implements Func1 {
    final UpcomingActivitiesPresenter presenter;

    @Override
    public final Object call(Object obj) {
        Single byDateRange;
        ExerciseEntry exerciseEntry = (ExerciseEntry) obj;
        if (exerciseEntry != null) {
            byDateRange = this.presenter.activityRepository.getByDateRange(exerciseEntry.getDate());
        } else {
            byDateRange = ScalarSynchronousSingle.create((List) EmptyList.INSTANCE);
        }
        return byDateRange;
    }

    ActivityDefinitionLoader(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        this.presenter = upcomingActivitiesPresenter;
    }
}
