/*
 * When run, decides whether the activity player shows its tooltips or signals the player page bus.
 * The choice rests on a list of tooltip states captured at construction, together with the
 * dependencies bundle and tooltip provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import java.util.List;

final class PlayerTooltipRunnable implements Runnable {

  final PlayerDependencies dependencies;

  final List<TooltipState> tooltips;

  final TooltipManager.TooltipProvider provider;

  // Shows the tooltips when any of them is due, otherwise signals the player page bus.
  @Override public void run() {
    boolean shouldShowTooltips = false;

    // The loop stops at the first state whose shouldShow is true. For states [false, true, false]
    // only the first two are checked, while an empty list leaves the flag false and leads to the
    // signal.
    for (TooltipState state : tooltips) {

      if (state.shouldShow()) {

        shouldShowTooltips = true;
        break;
      }
    }

    if (shouldShowTooltips) {
      dependencies.tooltipPresenter.show(provider, "activity_player");
    } else {
      PlayerPageBus.signal();
    }
  }

  PlayerTooltipRunnable(PlayerDependencies dependencies, List<TooltipState> tooltips, TooltipManager.TooltipProvider provider) {
    this.dependencies = dependencies;
    this.tooltips = tooltips;
    this.provider = provider;
  }
}
