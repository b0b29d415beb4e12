/*
 * Dagger factory that returns a new, empty MetricListHolder from each get(). create() returns the
 * single enum instance.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.internal.Factory;

public enum MetricListHolderFactory implements Factory<MetricListHolder> {
  INSTANCE;

  @Override
  public final MetricListHolder get() {
    return new MetricListHolder();
  }

  public static Factory<MetricListHolder> create() {
    return INSTANCE;
  }
}
