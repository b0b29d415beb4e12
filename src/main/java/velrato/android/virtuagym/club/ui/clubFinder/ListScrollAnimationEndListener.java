/*
 * When the animation it listens to ends, jumps the club list to its first item and flings the
 * list's app bar, reaching both through the controller's listLayout, which must be set by then. It
 * repeats the step 1 branch of restoreState but pushes no state.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListLayoutBehaviour;
import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;

final class ListScrollAnimationEndListener extends AnimatorListenerAdapter {
    final ClubFinderAnimationController controller;

    ListScrollAnimationEndListener(ClubFinderAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override public final void onAnimationEnd(Animator animator) {
        final AppBarLayout appBarLayout = (AppBarLayout) controller.listLayout.findViewById(R.id.appbar);
        final RecyclerView recyclerView =
                (RecyclerView) controller.listLayout.findViewById(R.id.club_finder_list);
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        ClubFinderListLayoutBehaviour scrollBehaviour = (ClubFinderListLayoutBehaviour) behavior;

        // Scrolling to position 0 puts the list at its top before the fling. A 200 px bar gives a
        // velocity of -(200 * 0.45) * 15 = -1350.
        recyclerView.scrollToPosition(0);
        scrollBehaviour.onNestedFling(controller.listLayout,
                appBarLayout,
                null,
                0,
                -(appBarLayout.getHeight() * 0.45f) * 15,
                false);
    }
}
