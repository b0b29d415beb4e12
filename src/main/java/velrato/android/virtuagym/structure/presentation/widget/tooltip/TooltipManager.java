/*
 * Shows at most one tooltip per `show` call, stepping through the provider's list. The position is
 * kept per namespace in preferences so that later calls continue after the last tooltip shown.
 * `enabled` is read once at construction and gates all three public methods. `show` keeps the list
 * it fetched, so `dismiss` and `reset` act on the list from the most recent `show`; before the
 * first `show` they do nothing. Each displayed tooltip gets a `TooltipView` built from its anchor,
 * gravity, title and a close policy, and that view is stored on the `TooltipState`.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipTracker;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;

/**
 * Controller for showing a sequence of tooltips one by one.
 */
public final class TooltipManager {

    private boolean enabled;

    private ArrayList<TooltipState> tooltips;

    /**
     * Supplies the tooltips that the TooltipManager shows. No reference to the provider itself is kept.
     */
    public interface TooltipProvider {
        ArrayList<TooltipState> getTooltips();
    }

    public TooltipManager() {
        // The preference key is used exactly as spelled. It defaults to enabled when the profile
        // lacks coaching features. Because it is read only here, a later change to the preference
        // affects only managers created afterwards.
        enabled = Virtuagym.prefs.getBoolean("profile.tooltip_enalbled", !new UserProfile().hasCoachingFeatures());
    }

    public final void show(TooltipProvider provider, String namespace) {
        if (!enabled) {
            return;
        }

        tooltips = provider.getTooltips();

        // Retrieve the index of the last shown tooltip
        String indexKey = indexKey(namespace);
        // The default of -1 makes the first call start at index 0.
        int index = Virtuagym.prefs.getInt(indexKey, -1);
        // Check if the old one was the last, otherwise show the next tooltip after that one
        index = index + 1 < tooltips.size() ? index + 1 : 0;

        // Find the next tooltip to show
        for (int i = index; i < tooltips.size(); i++) {
            TooltipState tooltip = tooltips.get(i);

            // Only show if the tooltip needs to be shown
            if (tooltip.shouldShow()) {
                // The index is saved before the anchor check, so a tooltip without an anchor view
                // still counts as shown and moves the rotation on.
                Virtuagym.prefs.setInt(indexKey(namespace), i);

                // Track this tooltip being shown
                TooltipTracker.trackTooltipEvent("view", tooltip.tooltipKey,
                        tooltip.timesShown);

                // Actually show the tooltip
                if (tooltip.anchorView != null) {
                    Context appContext = tooltip.anchorView.getContext();

                    TooltipView.TooltipBuilder builder = new TooltipView.TooltipBuilder(tooltip.anchorView.getId());
                    View anchorView = tooltip.anchorView;
                    TooltipView.TooltipGravity position = tooltip.position;
                    // Each builder write is preceded by `throwIfCompleted`, and `completed` is set
                    // only after every field has been written.
                    builder.throwIfCompleted();
                    builder.point = null;
                    builder.view = anchorView;
                    builder.gravity = position;

                    // Build the close policy flags
                    TooltipView.ClosePolicy closePolicy = new TooltipView.ClosePolicy();
                    // Bits 2 and 8 are always set, bit 4 depends on `persistent`, and bit 0x10 is
                    // cleared. Starting from the `ClosePolicy`'s initial value, the bits written
                    // here give 14 for a persistent tooltip and 10 for a non-persistent one.
                    closePolicy.policy |= 2;
                    closePolicy.policy |= 8;
                    closePolicy.policy = tooltip.persistent ? closePolicy.policy | 4 : closePolicy.policy & ~4;
                    closePolicy.policy &= ~0x10;
                    builder.throwIfCompleted();
                    builder.closePolicy = closePolicy.policy;
                    builder.showDuration = 0L;

                    builder.throwIfCompleted();
                    builder.callback = tooltip;
                    builder.throwIfCompleted();
                    builder.activateDelay = 200L;

                    // Limit the tooltip to 80% of the display width
                    Display display = ((WindowManager) tooltip.anchorView.getContext()
                            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point displaySize = new Point();
                    display.getSize(displaySize);
                    // For example, a 1080-pixel-wide display gives a maximum width of 864.
                    int maxWidth = (int) Math.round(displaySize.x * 0.8);
                    builder.throwIfCompleted();
                    builder.maxWidth = maxWidth;

                    String title = tooltip.title;
                    builder.throwIfCompleted();
                    builder.text = title;
                    builder.throwIfCompleted();
                    builder.showArrow = false;
                    builder.throwIfCompleted();
                    builder.overlay = false;
                    builder.throwIfCompleted();
                    builder.defStyleAttr = 0;
                    builder.defStyleRes = R.style.TooltipLayout;

                    // Complete the builder
                    builder.throwIfCompleted();
                    // A floating-animation builder that has not been completed blocks completion
                    // of this builder.
                    if (builder.floatingAnimation != null && !builder.floatingAnimation.completed) {
                        throw new IllegalStateException("Builder not closed");
                    }
                    builder.completed = true;
                    // `overlay` was set to false above, so it stays false. This line keeps the
                    // rule that a CENTER tooltip never gets an overlay.
                    builder.overlay = builder.overlay && builder.gravity != TooltipView.TooltipGravity.CENTER;

                    tooltip.controller = TooltipView.create(appContext, builder);
                    tooltip.controller.show();
                }
                // Only the first tooltip, from the start index onward, whose `shouldShow` is true
                // is handled. The search does not wrap, so if no later entry qualifies, nothing is
                // shown and the stored index is unchanged.
                break;
            }
        }
    }

    /**
     * Marks the tooltips with the given key as done and dismisses them.
     */
    public final void dismiss(String tooltipKey) {
        if (!enabled || tooltips == null) {
            return;
        }

        // The event is tracked once, with a count of 0, before the loop, even when no tooltip has
        // the key.
        TooltipTracker.trackTooltipEvent("view", tooltipKey, 0);
        for (TooltipState tooltip : tooltips) {
            // Every entry with a matching key is marked done and dismissed, not just the first.
            if (tooltip.tooltipKey.equals(tooltipKey)) {
                tooltip.markActionDone();
                tooltip.dismiss();
            }
        }
    }

    public final void reset() {
        if (!enabled || tooltips == null) {
            return;
        }

        for (TooltipState tooltip : tooltips) {
            // Unlike `dismiss`, this does not call `markActionDone` on the tooltips.
            tooltip.dismiss();
        }
    }

    private static String indexKey(String namespace) {
        // For example, the namespace "home" gives "tooltip.home.current_index".
        return String.format("%s%s%s", "tooltip.", namespace, ".current_index");
    }
}
