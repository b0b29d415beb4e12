/*
 * Public-field holder that pairs a player page bus with a tooltip manager. Both fields stay unset
 * until a members injector fills them.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class PlayerDependencies {

  public PlayerPageBus activityPlayerPageBus;

  public TooltipManager tooltipPresenter;
}
