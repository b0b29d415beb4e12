/*
 * A Dagger factory kept as a single enum instance. Each `get` builds a new `TooltipManager`, which
 * reads its enabled flag from preferences at that moment.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import dagger.internal.Factory;

public enum TooltipManagerFactory implements Factory<TooltipManager> {
  INSTANCE;

  @Override
  public TooltipManager get() {
    return new TooltipManager();
  }

  public static Factory<TooltipManager> create() {
    return INSTANCE;
  }
}
