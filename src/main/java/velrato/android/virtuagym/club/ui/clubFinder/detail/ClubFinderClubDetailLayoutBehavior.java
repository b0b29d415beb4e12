/*
 * Handles app bar touches and nested scrolls for the club detail sheet, based on the parent's
 * state and top. In minimal state (1), a tap on the cover overlay asks
 * ClubFinderAnimationController to go full. In full state (2), scrolling up from the top of the
 * content drags the whole sheet down by lowering the parent's top. On finger lift a dragged sheet
 * either calls restoreState or springs back to top 0, depending on the last scroll direction. All
 * nested pre-scrolls are ignored while the parent's transitions hold scrollLocked, and flings are
 * always reported as consumed.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimationController;
import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;

public class ClubFinderClubDetailLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Found by id on the first unlocked nested pre-scroll and cached after that.
     */
    private RecyclerView servicesGrid;
    private boolean touchedOverlay;
    boolean scrollLocked;
    /**
     * 0 after a negative dy, 1 after a positive one; a zero dy keeps the previous value.
     */
    private int scrollDirection;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppBarLayout abl = child;
        // The cast requires the behavior to sit inside a ClubFinderClubDetailCoordinatorLayout,
        // whose state, views and animator factory it uses.
        final ClubFinderClubDetailCoordinatorLayout coordinatorLayout = (ClubFinderClubDetailCoordinatorLayout)parent;
        if (ev.getAction() == MotionEvent.ACTION_UP && coordinatorLayout.state == 2) {
            // Only a sheet dragged partway down, with its top above zero, needs settling when the
            // finger lifts.
            if (parent.getTop() > 0) {
                if (scrollDirection == 0) { // UP
                    ClubFinderAnimationController.getInstance().restoreState();

                } else if (scrollDirection == 1) { // DOWN

                    // animate to full state
                    final ValueAnimator show = coordinatorLayout.createTopAnimator(coordinatorLayout, 0);
                    // Springs only the sheet and cover back to 0. The overlay, title and shadow
                    // already hold their full-state values.
                    final ValueAnimator coverTop = coordinatorLayout.createTopAnimator(coordinatorLayout.mCoverImage, 0);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(450);
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.playTogether(show, coverTop);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            coordinatorLayout.state = 2;
                            coordinatorLayout.savedTop = coordinatorLayout.getTop();
                        }
                    });

                    animatorSet.start();
                }
            }
        }


        return super.onInterceptTouchEvent(parent, abl, ev);
    }

    /**
     * Returning true reports the fling as consumed, so neither the app bar nor the scrolling child
     * flings.
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ClubFinderClubDetailCoordinatorLayout coordinatorLayout = (ClubFinderClubDetailCoordinatorLayout)parent;
        AppBarLayout abl = child;
        if (coordinatorLayout.state == 1) {
            // In minimal state, drags are not passed to the default app bar handling.
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return false;
            }
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The overlay fills the bottom of the app bar. With a 480 app bar and a 200
                // overlay, touches with y above 280 count as overlay touches.
                int minimalTouchY = abl.getMeasuredHeight() - coordinatorLayout.mCoverImageOverlay.getMeasuredHeight();
                touchedOverlay = ev.getY() > minimalTouchY;
                if (!touchedOverlay) {
                    return false;
                } else {
                    // Dims the overlay as press feedback; lifting the finger restores full alpha.
                    coordinatorLayout.mCoverImageOverlay.setAlpha(0.8f);
                }
            }
            // touchedOverlay keeps the result of the last ACTION_DOWN, so only a press that began
            // on the overlay opens the full view.
            if (ev.getAction() == MotionEvent.ACTION_UP && touchedOverlay) {
                coordinatorLayout.mCoverImageOverlay.setAlpha(1.0f);
                ClubFinderAnimationController.getInstance().animateToFull();
            }
        }
        return super.onTouchEvent(parent, abl, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed) {
        if (!scrollLocked) {
            // Find grid view
            if (servicesGrid == null) {
                servicesGrid = (RecyclerView)coordinatorLayout.findViewById(R.id.club_services_grid);
            }

            if (dy < 0) {
                scrollDirection = 0;
            } else if (dy > 0) {
                scrollDirection = 1;
            }

            // Scrolling up while the app bar is fully expanded starts pulling the sheet down. Once
            // the sheet's top is above zero, any further scroll keeps moving it.
            boolean isTopOfList = dy < 0 && abl.getTop() == 0;
            boolean isScrolled = coordinatorLayout.getTop() > 0;

            new StringBuilder("onNestedPreScroll : childTop : ").append(abl.getTop());
            new StringBuilder("onNestedPreScroll : coordinatorLayoutTop : ").append(coordinatorLayout.getTop());
            if (isTopOfList || isScrolled) {
                // Moves the sheet opposite to dy and clamps at 0. For example, top 100 with dy 150
                // gives -50, which becomes 0.
                int newTop = coordinatorLayout.getTop() - dy;
                newTop = Math.max(newTop, 0);
                coordinatorLayout.setTop(newTop);

                int statusBarOffset = Math.round(newTop * 0.5f);
                int blurCoverOverlayOffset = Math.round(newTop * 2.0f);

                // Stops the services grid so the gesture moves the sheet instead of the list.
                servicesGrid.stopScroll();
            } else {
                // Otherwise the default app bar behavior handles the scroll.
                super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
            }
        }
    }
}
