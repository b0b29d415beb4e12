/*
 * Runs the club finder's step transitions as AnimatorSets over the list, detail, footer and fab
 * views and the activity's map animators, and records the step each transition ends on in the
 * ClubFinderState singleton through AnimationEndStepListener. The animate methods start the
 * forward moves. restoreState reads the current step and the history and picks the reverse
 * transition; for the full detail step it scans the history backwards. Every set runs for 400 ms,
 * a duration that AnimatorSet applies to each child animator. The view fields and the activity
 * must be set on the shared instance before any of these methods run, since each one dereferences
 * them.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailCoordinatorLayout;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailLayoutBehavior;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListCoordinatorLayout;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListLayoutBehaviour;
import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

/** Class to animate the club finder views on its steps. */
public final class ClubFinderAnimationController {
    ClubFinderFabContainer fabContainer;

    public ClubFinderListCoordinatorLayout listLayout;
    public ClubFinderClubDetailCoordinatorLayout detailLayout;
    ClubFinderFooterContainer footerContainer;

    ClubFinderActivity activity;

    private static ClubFinderAnimationController instance;

    /**
     * Returns the one shared instance and creates it on the first call; its fields stay null until
     * assigned.
     */
    public static ClubFinderAnimationController getInstance() {
        if (instance == null) {
            instance = new ClubFinderAnimationController();
        }
        return instance;
    }

    /**
     * Moves from the list to a map-focused step: the list slides to the bottom and the map zooms
     * using the activity's peek height. With a selected marker the detail view goes from opening
     * to minimal and the transition ends on step 4; without one the footer slides up and it ends
     * on step 3. The fab slides up in both cases. play and playTogether without before or after
     * links all start at once, so all four animators run in parallel.
     */
    public final void animateToDetail() {
        final AnimatorSet animatorSet = new AnimatorSet();

        final long duration = 400;
        animatorSet.setDuration(duration);

        animatorSet.play(listLayout.getToBottomAnimator());
        animatorSet.play(activity.createZoomAnimator(activity.getPeekHeight()));
        if (activity.hasSelectedMarker()) {
            animatorSet.playTogether(detailLayout.getOpeningToMinimalAnimator(), fabContainer.getSlideUpAnimator());
            animatorSet.addListener(new AnimationEndStepListener(4));
        } else {
            animatorSet.playTogether(footerContainer.getSlideUpAnimator(), fabContainer.getSlideUpAnimator());
            animatorSet.addListener(new AnimationEndStepListener(3));
        }
        animatorSet.start();
    }

    /**
     * Reverse of animateToDetail: the list returns to the top and the activity slides down,
     * together with either the detail going from minimal back to opening or the footer sliding
     * down, depending on the selected marker. All of them run in parallel, and step 2 is pushed at
     * the end.
     */
    private void animateToList() {
        final AnimatorSet animatorSet = new AnimatorSet();

        final long duration = 400;
        animatorSet.setDuration(duration);

        animatorSet.playTogether(listLayout.getToTopAnimator(), activity.createSlideDownAnimator());

        if (activity.hasSelectedMarker()) {
            animatorSet.playTogether(detailLayout.getMinimalToOpeningAnimator(), fabContainer.getSlideDownAnimator());
        } else {
            animatorSet.playTogether(footerContainer.getSlideDownAnimator(), fabContainer.getSlideDownAnimator());
        }

        animatorSet.addListener(new AnimationEndStepListener(2));
        animatorSet.start();
    }

    /**
     * Plays the detail's minimal-to-opening animator and then the footer slide-up, one after the
     * other, so at 400 ms each the move takes 800 ms before step 3 is pushed.
     */
    public final void animateToOpening() {
        final AnimatorSet animatorSet = new AnimatorSet();

        final long duration = 400;
        animatorSet.setDuration(duration);

        animatorSet.playSequentially(detailLayout.getMinimalToOpeningAnimator(), footerContainer.getSlideUpAnimator());

        animatorSet.addListener(new AnimationEndStepListener(3));
        animatorSet.start();
    }

    /**
     * Wraps the detail's minimal-to-full set in an outer set whose 400 ms duration is applied to
     * the animators inside it, and pushes step 5 at the end.
     */
    public final void animateToFull() {
        final AnimatorSet animatorSet = new AnimatorSet();

        final long duration = 400;
        animatorSet.setDuration(duration);

        animatorSet.play(detailLayout.getMinimalToFullAnimatorSet());

        animatorSet.addListener(new AnimationEndStepListener(5));
        animatorSet.start();
    }

    /** Animates the views back from the current state, depending on the states before it. */
    public final void restoreState() {
        // Both values are read before anything is pushed, so lastState is the step that was
        // current just before the present one.
        int state = ClubFinderState.getInstance().currentState;
        int lastState = ClubFinderState.getInstance().getPreviousState();

        final long duration = 400;
        switch (state) {
            // Step 1 uses no animator set: the list jumps to its first item, its app bar is flung,
            // and step 2 is pushed at once rather than when an animation ends.
            case 1:
                final AppBarLayout appBarLayout = (AppBarLayout) listLayout.findViewById(R.id.appbar);
                final RecyclerView recyclerView =
                        (RecyclerView) listLayout.findViewById(R.id.club_finder_list);
                CoordinatorLayout.Behavior behavior =
                        ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                ClubFinderListLayoutBehaviour scrollBehaviour = (ClubFinderListLayoutBehaviour) behavior;

                recyclerView.scrollToPosition(0);
                // The fling velocity is negative and scales with the bar's height: a 200 px bar
                // gives -(200 * 0.45) * 15 = -1350. No target view is passed.
                scrollBehaviour.onNestedFling(listLayout,
                        appBarLayout,
                        null,
                        0,
                        -(appBarLayout.getHeight() * 0.45f) * 15,
                        false);
                ClubFinderState.getInstance().pushState(2);
                break;
            case 3:
                animateToList();
                break;
            // When the step before was 2, the view goes back to the list; any other previous step
            // leads to the opening step.
            case 4:
                if (lastState == 2) {
                    animateToList();
                } else {
                    animateToOpening();
                }
                break;
            // Step 5 scans the history from the newest entry and skips any entry other than 1, 2
            // or 4. The first match chooses the reverse animation and returns. When no entry
            // matches, nothing runs and the step stays 5. Example: the history [0, 2, 4] matches 4
            // first and collapses the detail from full to minimal.
            case 5:
                final List<Integer> stateHistory = ClubFinderState.getInstance().stateHistory;
                // walk back through the history to the latest state that can be restored
                for (int index = stateHistory.size() - 1; index >= 0; index--) {
                    int pastState = stateHistory.get(index);
                    switch (pastState) {
                        case 1:
                            AnimatorSet backgroundAnimatorSet =
                                    detailLayout.getFullToOpeningAnimatorSet();

                            final AnimatorSet footerAnimatorSet = new AnimatorSet();
                            footerAnimatorSet.setDuration(duration);

                            //fling appbarlayout
                            final AppBarLayout layout =
                                    (AppBarLayout) detailLayout.findViewById(R.id.appbar);
                            // A negative top means the detail app bar is partly scrolled off. It
                            // is flung back first, and the 400 ms start delay lets that fling play
                            // before the full-to-opening animation.
                            int top = layout.getTop();
                            if (top < 0) {
                                CoordinatorLayout.Behavior behaviour =
                                        ((CoordinatorLayout.LayoutParams) layout.getLayoutParams()).getBehavior();
                                ClubFinderClubDetailLayoutBehavior behaviour1 =
                                        (ClubFinderClubDetailLayoutBehavior) behaviour;
                                final RecyclerView services =
                                        (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);

                                // The velocity is -(height * 0.4) * 15, for example -1200 for a
                                // 200 px bar, with the services grid passed as the target.
                                behaviour1.onNestedFling(detailLayout,
                                        layout,
                                        services,
                                        0,
                                        -(layout.getHeight() * 0.4f) * 15,
                                        false);
                                footerAnimatorSet.setStartDelay(duration);
                            }

                            // After any delay, the detail's full-to-opening set, the list
                            // returning to the top and the activity's slide-down all start
                            // together.
                            footerAnimatorSet.play(backgroundAnimatorSet);

                            footerAnimatorSet.playTogether(listLayout.getToTopAnimator(),
                                    activity.createSlideDownAnimator());

                            // Ends on step 1, the history entry being restored.
                            footerAnimatorSet.addListener(new AnimationEndStepListener(1));

                            footerAnimatorSet.start();
                            // Returns rather than breaks, so that older history entries are not
                            // restored as well.
                            return;

                        // Same sequence as case 1, but it ends on step 2 to restore that entry.
                        case 2:
                            AnimatorSet stProAnimatorSet = new AnimatorSet();
                            stProAnimatorSet.setDuration(duration);

                            //fling appbarlayout
                            AppBarLayout layout1 = (AppBarLayout) detailLayout.findViewById(R.id.appbar);
                            int top1 = layout1.getTop();
                            if (top1 < 0) {
                                CoordinatorLayout.Behavior behaviour2 =
                                        ((CoordinatorLayout.LayoutParams) layout1.getLayoutParams()).getBehavior();
                                ClubFinderClubDetailLayoutBehavior behaviour3 =
                                        (ClubFinderClubDetailLayoutBehavior) behaviour2;
                                final RecyclerView services1 =
                                        (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);

                                behaviour3.onNestedFling(detailLayout,
                                        layout1,
                                        services1,
                                        0,
                                        -(layout1.getHeight() * 0.4f) * 15,
                                        false);

                                stProAnimatorSet.setStartDelay(duration);
                            }

                            stProAnimatorSet.play(detailLayout.getFullToOpeningAnimatorSet());

                            stProAnimatorSet.playTogether(listLayout.getToTopAnimator(),
                                    activity.createSlideDownAnimator());

                            stProAnimatorSet.addListener(new AnimationEndStepListener(2));

                            stProAnimatorSet.start();
                            return;

                        // Takes the detail from full back to minimal without moving the list,
                        // ending on step 4.
                        case 4:
                            AnimatorSet animatorSet = new AnimatorSet();

                            animatorSet.setDuration(duration);

                            //fling appbarlayout
                            AppBarLayout appBarLayout1 = (AppBarLayout) detailLayout.findViewById(R.id.appbar);
                            int top2 = appBarLayout1.getTop();
                            if (top2 < 0) {
                                CoordinatorLayout.Behavior behaviour4 =
                                        ((CoordinatorLayout.LayoutParams) appBarLayout1.getLayoutParams()).getBehavior();
                                ClubFinderClubDetailLayoutBehavior behaviour5 =
                                        (ClubFinderClubDetailLayoutBehavior) behaviour4;
                                final RecyclerView services2 =
                                        (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);

                                behaviour5.onNestedFling(detailLayout,
                                        appBarLayout1,
                                        services2,
                                        0,
                                        -(appBarLayout1.getHeight() * 0.4f) * 15,
                                        false);
                                animatorSet.setStartDelay(duration);
                            }

                            animatorSet.play(detailLayout.getFullToMinimalAnimatorSet());

                            animatorSet.addListener(new AnimationEndStepListener(4));
                            animatorSet.start();
                            return;
                    }
                }

                break;
        }
    }

    /** Listener that pushes the given state when an animation ends. */
    public final class AnimationEndStepListener extends AnimatorListenerAdapter {
        private int step;

        public AnimationEndStepListener(int step) {
            this.step = step;
        }

        /**
         * pushState moves the current step into the history before setting this one, so
         * restoreState can later see where the view came from. Android also calls onAnimationEnd
         * after a cancel, so a cancelled transition still pushes its step.
         */
        @Override public final void onAnimationEnd(Animator animator) {
            ClubFinderState.getInstance().pushState(step);
        }
    }
}
