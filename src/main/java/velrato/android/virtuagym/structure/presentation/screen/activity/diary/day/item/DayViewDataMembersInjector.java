/*
 * Fills the three public helper fields of a DayViewData, namely the workout interactor, the range
 * comparator and the divider helper, from one Provider each. The items list is not touched and
 * keeps its initial empty value.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;

import javax.inject.Provider;

public final class DayViewDataMembersInjector implements MembersInjector<DayViewData> {
  private final Provider<WorkoutInteractor> workoutInteractorProvider;
  private final Provider<PlanRangeComparator> planRangeComparatorProvider;
  private final Provider<ItemDividerHelper> dividerUpdaterProvider;

  @Override
  public void injectMembers(DayViewData instance) {
    // A null target is rejected with a NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider; whether instances are shared depends on the
    // provider bindings.
    instance.workoutInteractor = workoutInteractorProvider.get();
    instance.planRangeComparator = planRangeComparatorProvider.get();
    instance.dividerUpdater = dividerUpdaterProvider.get();
  }

  public static MembersInjector<DayViewData> create(
      Provider<WorkoutInteractor> workoutInteractorProvider,
      Provider<PlanRangeComparator> planRangeComparatorProvider,
      Provider<ItemDividerHelper> dividerUpdaterProvider) {

    return new DayViewDataMembersInjector(workoutInteractorProvider,
        planRangeComparatorProvider, dividerUpdaterProvider);
  }

  private DayViewDataMembersInjector(Provider<WorkoutInteractor> workoutInteractorProvider,
      Provider<PlanRangeComparator> planRangeComparatorProvider,
      Provider<ItemDividerHelper> dividerUpdaterProvider) {

    // Null providers are caught here only when Java assertions are enabled.
    assert workoutInteractorProvider != null;
    this.workoutInteractorProvider = workoutInteractorProvider;
    assert planRangeComparatorProvider != null;
    this.planRangeComparatorProvider = planRangeComparatorProvider;
    assert dividerUpdaterProvider != null;
    this.dividerUpdaterProvider = dividerUpdaterProvider;
  }
}
