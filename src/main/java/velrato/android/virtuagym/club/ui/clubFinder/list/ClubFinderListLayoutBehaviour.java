/*
 * AppBarLayout behaviour that decides whether a vertical drag scrolls the app bar as usual or
 * moves the whole list coordinator layout, and what happens when the finger lifts.
 * onNestedPreScroll records the last direction. When the layout is already lowered, or the user
 * pulls down with both bar and layout at the top, it moves the layout's top by dy itself.
 * Otherwise, with the layout at top 0, it uses the inherited scrolling. On ACTION_UP, onTouchEvent
 * reads the two recorded fields, so they carry over from the drag to its release.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.animation.AnimatorSet;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimationController;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderState;
import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderListLayoutBehaviour extends AppBarLayout.Behavior {
    private static final int DIRECTION_DOWN = 0;
    private static final int DIRECTION_UP = 1;

    // Whether the app bar scrolls itself or the whole list layout is being moved
    private static final int SCROLL_STATE_APP_BAR = 0;
    private static final int SCROLL_STATE_MOVING_LAYOUT = 1;

    /**
     * Both start at 0, meaning SCROLL_STATE_APP_BAR and DIRECTION_DOWN, until the first nested
     * scroll sets them.
     */
    private int scrollState;
    private int lastScrollDirection;
    private RecyclerView recyclerView;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        boolean intercept = true;
        AppBarLayout appBarLayout = child;

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Example: with a bar 168 px tall, a bar top of 0 (fully shown) or -168 (fully
            // collapsed) while the layout is at 0 stops interception, so child views get the
            // release.
            boolean listIsAtTop = parent.getTop() == 0 && appBarLayout.getTop() == 0;
            boolean listIsAtBottom = parent.getTop() == 0 && appBarLayout.getTop() == -appBarLayout.getHeight();
            if (listIsAtTop || listIsAtBottom) {
                intercept = false;
            }
        } else {
            // Every action other than ACTION_UP goes through the inherited interception logic.
            intercept = super.onInterceptTouchEvent(parent, appBarLayout, ev);
        }

        return intercept;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppBarLayout appBarLayout = child;
        ClubFinderAnimationController clubFinderAnimationController = ClubFinderAnimationController.getInstance();

        if (ev.getAction() == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_APP_BAR) {
            ClubFinderState clubFinderController = ClubFinderState.getInstance();
            if (lastScrollDirection == DIRECTION_DOWN) {
                // Velocity scales with the bar height. For a 168 px bar it is -168 × 0.45 × 15 ≈
                // -1134 here and 168 × 0.45 ≈ 75.6 in the other branch, each with its own consumed
                // flag.
                onNestedFling(parent, appBarLayout, null, 0, -appBarLayout.getHeight() * 0.45f * 15f, false);
                clubFinderController.pushState(2);
            } else if (lastScrollDirection == DIRECTION_UP) {
                onNestedFling(parent, appBarLayout, null, 0, appBarLayout.getHeight() * 0.45f, true);
                clubFinderController.pushState(1);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_MOVING_LAYOUT) {
            if (lastScrollDirection == DIRECTION_DOWN) {
                clubFinderAnimationController.animateToDetail();
            } else if (lastScrollDirection == DIRECTION_UP) {
                // Returns the list layout to top 0 over 400 ms; the controller's
                // AnimationEndStepListener(2) runs when the set ends.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400L);
                animatorSet.play(clubFinderAnimationController.listLayout.getToTopAnimator());
                animatorSet.addListener(clubFinderAnimationController.new AnimationEndStepListener(2));
                animatorSet.start();
            }
        }

        // The inherited handling still gets every event, including ACTION_UP after the custom
        // handling above.
        return super.onTouchEvent(parent, appBarLayout, ev);
    }


    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        // Looked up once from the coordinator and kept for the life of this behaviour.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) coordinatorLayout.findViewById(R.id.club_finder_list);
        }

        if (dy < 0) { // Scrolling user is trying to reach the top of the content.
            lastScrollDirection = DIRECTION_DOWN;
        } else if (dy > 0) { // Scrolling user is trying to reach the end of the content.
            lastScrollDirection = DIRECTION_UP;
        }

        // Example: with layout and bar both at top 0, dy -30 lowers the layout to top 30. A
        // following dy +10 moves it to 20, since its top is above 0. Then dy +25 would give -5,
        // which is clamped to 0.
        boolean topOfListReached = dy < 0 && child.getTop() == 0 && coordinatorLayout.getTop() == 0;
        boolean moveLayout = coordinatorLayout.getTop() > 0;

        if (topOfListReached || moveLayout) {
            scrollState = SCROLL_STATE_MOVING_LAYOUT;

            int newTop = coordinatorLayout.getTop() - dy;
            coordinatorLayout.setTop(newTop >= 0 ? newTop : 0);
            // The whole dy is reported as consumed even when the top was clamped, so none of the
            // step reaches the list or the bar.
            consumed[1] = dy;

            // Halts any running fling of the list, so the list does not keep scrolling while the
            // layout moves.
            recyclerView.stopScroll();
        } else if (coordinatorLayout.getTop() == 0) {
            scrollState = SCROLL_STATE_APP_BAR;
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }
}
