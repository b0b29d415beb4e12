// Stand-in for Android Target Tooltip's it.sephiroth.android.library.tooltip.Tooltip (not served
// here): only its debug flag, which the vendored tooltip's TooltipUtils.log checks before logging.
package it.sephiroth.android.library.tooltip;

public final class Tooltip {

    /** When true, the tooltip code logs what it does. Off by default, as in the library. */
    public static boolean dbg = false;

    private Tooltip() {
    }
}
