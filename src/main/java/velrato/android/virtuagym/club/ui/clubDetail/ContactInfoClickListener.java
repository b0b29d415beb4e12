/*
 * Toggles the club's contact rows open or closed on each click. It flips the toggle icon, runs an
 * expand or collapse animation on every row in the list, and then inverts expanded. The state
 * starts collapsed, so the first click expands.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import velrato.android.virtuagym.ui.animation.CollapseAnimation;
import velrato.android.virtuagym.ui.animation.ExpandAnimation;

import java.util.ArrayList;
import java.util.List;

final class ContactInfoClickListener implements View.OnClickListener {
    private final View toggleIcon;
    /**
     * The adapter passes only the rows that have data; with an empty list only the icon flips.
     */
    private List<LinearLayout> containers = new ArrayList<>();
    private boolean expanded;

    public ContactInfoClickListener(View toggleIcon, List<LinearLayout> containers) {
        this.toggleIcon = toggleIcon;
        this.containers = containers;
    }

    @Override
    public final void onClick(View view) {
        Animation flipAnimation;

        // The first click passes false and turns the icon from 0 to 180 degrees; the next click
        // passes true and turns it back from 180 to 0.
        if (expanded) {
            flipAnimation = new FlipAnimation(toggleIcon, true);
        } else {
            flipAnimation = new FlipAnimation(toggleIcon, false);
        }
        toggleIcon.startAnimation(flipAnimation);

        Animation rowAnimation;
        for (int i = 0; i < containers.size(); i++) {
            LinearLayout current = containers.get(i);

            if (expanded) {
                rowAnimation = new CollapseAnimation(current);
                rowAnimation.setInterpolator(new AccelerateInterpolator());
                rowAnimation.setDuration(rowAnimation.getDuration());
                // The row's animation is set with setAnimation and then started from getAnimation,
                // which is the same object.
                current.setAnimation(rowAnimation);
            } else {
                rowAnimation = new ExpandAnimation(current);
                rowAnimation.setInterpolator(new AccelerateInterpolator());
                rowAnimation.setDuration(rowAnimation.getDuration());
                current.setAnimation(rowAnimation);
            }
            current.startAnimation(current.getAnimation());
        }

        // The state flips only after every animation has started, so the next click runs the
        // opposite direction.
        expanded = !expanded;
    }
}
