/*
 * Toggles the opening-hours drop-down on each click. It expands or collapses the drop-down and
 * flips the toggle icon in step, then inverts expanded, which starts false so the first click
 * expands.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;

import velrato.android.virtuagym.ui.animation.CollapseAnimation;
import velrato.android.virtuagym.ui.animation.ExpandAnimation;

final class OpeningHoursClickListener implements View.OnClickListener {
    private final View toggleIcon;
    private final View dropDown;
    private boolean expanded;

    /**
     * The drop-down comes first and the icon second, matching the order in the adapter's call.
     */
    public OpeningHoursClickListener(View dropDown, View toggleIcon) {
        this.dropDown = dropDown;
        this.toggleIcon = toggleIcon;
    }

    @Override
    public final void onClick(View view) {
        Animation animation;
        FlipAnimation flipAnimation;

        if (expanded) {
            animation = new CollapseAnimation(dropDown);
            flipAnimation = new FlipAnimation(toggleIcon, true);
        } else {
            animation = new ExpandAnimation(dropDown);
            flipAnimation = new FlipAnimation(toggleIcon, false);
        }

        // The flip's 450 ms default is replaced with the drop-down animation's duration, so the
        // icon and the drop-down finish together.
        flipAnimation.setDuration(animation.getDuration());
        toggleIcon.startAnimation(flipAnimation);
        dropDown.startAnimation(animation);
        expanded = !expanded;
    }
}
