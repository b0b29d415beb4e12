/*
 * An enum singleton factory. get() returns a new PlanRangeComparator each time, and there is
 * nothing to inject.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.internal.Factory;

public enum PlanRangeComparatorFactory implements Factory<PlanRangeComparator> {
  INSTANCE;

  @Override
  public PlanRangeComparator get() {
    return new PlanRangeComparator();
  }

  public static Factory<PlanRangeComparator> create() {
    return INSTANCE;
  }
}
