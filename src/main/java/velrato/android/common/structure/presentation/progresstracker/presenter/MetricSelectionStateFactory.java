/*
 * Dagger factory that builds a new MetricSelectionState on each get(), so each instance reads the
 * stored selection from prefs when built.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.internal.Factory;

public enum MetricSelectionStateFactory implements Factory<MetricSelectionState> {
  INSTANCE;

  @Override
  public final MetricSelectionState get() {
    return new MetricSelectionState();
  }

  public static Factory<MetricSelectionState> create() {
    return INSTANCE;
  }
}
