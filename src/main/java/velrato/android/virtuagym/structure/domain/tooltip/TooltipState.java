package velrato.android.virtuagym.structure.domain.tooltip;

import android.view.View;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

/**
 * Holder of the state of an individual tooltip (referred to by its key):
 * <ul>
 * <li>How often it has been shown</li>
 * <li>If the action was actually done</li>
 * </ul>
 * Both are stored as preferences.
 */
public final class TooltipState implements TooltipView.TooltipListener
{
    public TooltipView.TooltipGravity position;
    public int timesShown;
    public View anchorView;
    public TooltipView.TooltipController controller;
    public boolean persistent;

    public String tooltipKey;
    public String title;

    private boolean actionDone;

    // INITIALIZATION /////////////////////////////////////////////////////////////////////////////////////////////////

    public TooltipState(String tooltipKey, String title, View anchorToThis, TooltipView.TooltipGravity gravity, boolean isPersistent)
    {
        this.tooltipKey = tooltipKey;
        this.title = title;
        this.position = gravity;
        this.anchorView = anchorToThis;
        // Read from preferences, so a done action keeps the tooltip hidden across restarts.
        this.actionDone = Virtuagym.prefs.getBoolOrSetDefault(getActionDoneKey(), false);
        this.timesShown = getTimesShown();
        this.persistent = isPersistent;
    }

    // ACTIONS ////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void dismiss()
    {
        if (controller != null) {
            controller.dismiss();
        }
    }

    /**
     * Stored at once, so shouldShow() is false for this key from now on.
     */
    public void markActionDone()
    {
        actionDone = true;
        Virtuagym.prefs.setBool(getActionDoneKey(), actionDone);
    }

    // CONTROLLER BEHAVIOUR ///////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Whether we should show this tooltip: only while it has been shown fewer than 3 times and
     * the action has not been done yet.
     *
     * @return whether we should use this tooltip
     */
    public boolean shouldShow()
    {
        // Reads the stored count, not the timesShown field, so showings saved by another
        // TooltipState with the same key count too. After the third onShown() the count is 3 and
        // the tooltip is no longer shown.
        return getTimesShown() < 3 && !actionDone;
    }

    /**
     * Get the times shown: the amount of times the user saw the tooltip
     *
     * @return amount of times shown
     */
    private int getTimesShown()
    {
        return Virtuagym.prefs.getIntOrSetDefault(getTimesShownKey(), 0);
    }

    // BEHAVIOUR / CALLBACKS //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Marks the action as done when the user did it.
     */
    @Override
    public void onUserAction(boolean actionDoneByUser)
    {
        // A false value changes nothing, and a done action is never reset here.
        if (actionDoneByUser) {
            markActionDone();
        }
    }

    /**
     * Counts one more showing of the tooltip and stores it.
     */
    @Override
    public void onShown()
    {
        // The stored count is overwritten with this object's count, which started from the value
        // read at construction.
        timesShown++;

        Virtuagym.prefs.setInt(getTimesShownKey(), timesShown);
    }

    // HELPERS ////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Key value for storing amount of times shown as Preference
     *
     * @return key
     */
    private String getTimesShownKey()
    {
        // Both keys depend only on tooltipKey, so tooltips sharing a key share their count and
        // done flag.
        return "tooltip." + tooltipKey + ".times_shown";
    }

    /**
     * Key value for storing whether a user action has been done for this tooltip.
     *
     * @return key
     */
    private String getActionDoneKey()
    {
        return "tooltip." + tooltipKey + ".action_done";
    }
}
