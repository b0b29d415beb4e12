/*
 * A Dagger factory kept as a single enum instance. Each `get` returns a new `FabSearchController`
 * whose callbacks are still unset.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import dagger.internal.Factory;

public enum FabSearchController_Factory implements Factory<FabSearchController> {
  INSTANCE;

  @Override
  public FabSearchController get() {
    return new FabSearchController();
  }

  public static Factory<FabSearchController> create() {
    return INSTANCE;
  }
}
