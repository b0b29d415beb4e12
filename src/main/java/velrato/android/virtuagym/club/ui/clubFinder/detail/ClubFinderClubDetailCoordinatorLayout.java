/*
 * Moves a club detail sheet between three vertical positions by animating its own top edge: hidden
 * at screen height (state 0), minimal with only the app bar's height showing at the bottom (state
 * 1), and full at top 0 (state 2). The first layout installs the app bar behavior and runs a
 * near-instant hide. Every later layout reapplies savedTop. Each transition method returns an
 * unstarted animator or set. It also moves the cover image and blends the overlay, title colour
 * and shadow. Its end listener records the new state and savedTop. The transitions into or out of
 * full lock the behavior's scrolling while they run.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;
import velrato.android.virtuagym.structure.presentation.animation.HslColorAnimator;

import java.util.ArrayList;
import java.util.List;

public class ClubFinderClubDetailCoordinatorLayout extends CoordinatorLayout {

    /**
     * Sheet position: 0 hidden at screen height, 1 minimal, 2 full at top 0. Only animator end
     * listeners here and in the behavior write it. The behavior reads it to choose how to handle
     * touches.
     */
    int state = 0;

    /**
     * Created and attached to the app bar in the first non-edit-mode layout, so it is null before
     * then. Transitions involving the full state set its scrollLocked flag.
     */
    private ClubFinderClubDetailLayoutBehavior layoutBehavior;

    @InjectView(R.id.appbar) AppBarLayout mAppBarLayout;
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.cover_image) View mCoverImage;
    @InjectView(R.id.cover_image_overlay) View mCoverImageOverlay;
    @InjectView(R.id.cover_image_shadow) View mCoverImageShadow;

    /**
     * Display height in pixels, used as the top of the hidden position.
     */
    private int screenHeight;
    /**
     * Top that leaves exactly the app bar's measured height on screen. For example, a screen 1920
     * tall with a 480 app bar gives 1440.
     */
    private int minimalTop;

    /**
     * Top edge forced back on every layout. Without it, a layout pass would undo the animated
     * position. Transition end listeners refresh it, and so does the behavior.
     */
    Integer savedTop;

    public ClubFinderClubDetailCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Guards the one-time setup in onLayout.
     */
    private boolean initialized;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout previews get a plain layout; the setup below needs display metrics and the
        // injected views.
        if (isInEditMode()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        if (!initialized) {
            screenHeight = getResources().getDisplayMetrics().heightPixels;

            savedTop = getTop();

            // Replaces the app bar's behavior with a new ClubFinderClubDetailLayoutBehavior. The
            // params are set back on the view so the change takes effect.
            final View view = findViewById(R.id.appbar);
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            layoutBehavior = new ClubFinderClubDetailLayoutBehavior();
            layoutParams.setBehavior(layoutBehavior);
            view.setLayoutParams(layoutParams);

            // The measured app bar height is available here because measure has already run before
            // layout.
            minimalTop = screenHeight - mAppBarLayout.getMeasuredHeight();
            // Starts every part in its minimal-direction form. The sheet goes to screen height,
            // the cover image is pushed down by its own height, and the overlay, title and shadow
            // use their non-full values.
            final ValueAnimator show = createTopAnimator(this, screenHeight);
            final ValueAnimator coverTop = createTopAnimator(mCoverImage, mCoverImage.getMeasuredHeight());
            final ValueAnimator overlayAlpha = createOverlayAnimator(false);
            final ValueAnimator titleColor = createTitleAnimator(false);
            final ValueAnimator coverShadowAlpha = createShadowAnimator(false);

            AnimatorSet animatorSet = new AnimatorSet();
            // 10 ms makes the initial hidden state appear almost at once instead of as a visible
            // slide.
            animatorSet.setDuration(10);
            animatorSet.playTogether(show, coverTop, overlayAlpha, titleColor, coverShadowAlpha);
            // On finishing, the sheet is recorded as hidden (state 0), the toolbar is hidden, and
            // the final top is stored for later layouts.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    state = 0;
                    mToolbar.setVisibility(INVISIBLE);
                    savedTop = getTop();
                }
            });
            animatorSet.start();
            initialized = true;
        }

        // On the first pass savedTop is still the pre-animation top from setup. The hide
        // animation's end listener then replaces it.
        setTop(savedTop);
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Slides the sheet from its current top to minimalTop and ends in state 1. Every frame pins
     * the cover image's top at its measured height, the same offset the startup hide gave it.
     * Overlay, title and shadow are left untouched.
     */
    public ValueAnimator getOpeningToMinimalAnimator() {
        final ValueAnimator anim = createTopAnimator(this, minimalTop);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mCoverImage.setTop(mCoverImage.getMeasuredHeight());
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state = 1;
                savedTop = getTop();
            }
        });
        return anim;
    }

    /**
     * Hidden to full: the sheet and cover image rise to top 0. The overlay fades from 1.0 to 0.05
     * alpha. The title shifts to white with the large appearance. The shadow fades out.
     */
    public AnimatorSet getOpeningToFullAnimatorSet() {

        final List<Animator> mCoverImageBackgroundAnimators = new ArrayList<>();

        final ValueAnimator show = createTopAnimator(this, 0);
        final ValueAnimator coverTop = createTopAnimator(mCoverImage, 0);
        final ValueAnimator overlayAlpha = createOverlayAnimator(true);
        final ValueAnimator titleColor = createTitleAnimator(true);
        final ValueAnimator coverShadowAlpha = createShadowAnimator(true);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // None of these calls adds ordering, so all five children start together when the set
        // starts. They run for the set's 450 ms with its shared interpolator.
        animatorSet.playTogether(show, coverTop);
        animatorSet.playTogether(overlayAlpha, titleColor);
        animatorSet.play(coverShadowAlpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // While locked, the behavior ignores nested scrolls, so a drag cannot move the
                // sheet in the middle of the animation.
                layoutBehavior.scrollLocked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The sheet now sits at top 0; storing that as savedTop keeps later layouts from
                // pulling it back down.
                state = 2;
                savedTop = getTop();

                ValueAnimator mToolbarTopAnimator = createTopAnimator(mToolbar, 0);
                mToolbarTopAnimator.setDuration(250);
                mToolbarTopAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mToolbar.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutBehavior.scrollLocked = false;
                    }
                });

                // The toolbar is shown in the full state and hidden again by the transitions that
                // leave it.
                mToolbar.setVisibility(View.VISIBLE);

                layoutBehavior.scrollLocked = false;
            }
        });
        return animatorSet;
    }

    /**
     * Minimal to opening. The layout slides back to screen height, and the toolbar is hidden at
     * the end.
     */
    public ValueAnimator getMinimalToOpeningAnimator() {
        // Only the sheet's top moves. The overlay, title and shadow keep the values the minimal
        // state already left them with.
        final ValueAnimator hide = createTopAnimator(this, screenHeight);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state = 0;
                savedTop = getTop();
                mToolbar.setVisibility(View.INVISIBLE);
            }
        });
        return hide;
    }

    /**
     * Minimal to full, with the same animations and end handling as the hidden-to-full set.
     */
    public AnimatorSet getMinimalToFullAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(450);


        // Without the injected cover image the set stays empty and has no listener, so starting it
        // leaves state and savedTop unchanged.
        if (mCoverImage != null) {
            final ValueAnimator show = createTopAnimator(this, 0);
            final ValueAnimator coverTop = createTopAnimator(mCoverImage, 0);
            final ValueAnimator overlayAlpha = createOverlayAnimator(true);
            final ValueAnimator titleColor = createTitleAnimator(true);
            final ValueAnimator coverShadowAlpha = createShadowAnimator(true);

            animatorSet.playTogether(show, coverTop);
            animatorSet.playTogether(overlayAlpha, titleColor);
            animatorSet.play(coverShadowAlpha);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layoutBehavior.scrollLocked = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    state = 2;
                    savedTop = getTop();

                    ValueAnimator mToolbarTopAnimator = createTopAnimator(mToolbar, 0);
                    mToolbarTopAnimator.setDuration(250);
                    mToolbarTopAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mToolbar.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            layoutBehavior.scrollLocked = false;
                        }
                    });

                    mToolbar.setVisibility(View.VISIBLE);

                    layoutBehavior.scrollLocked = false;
                }
            });
        }

        return animatorSet;
    }

    /**
     * Full to minimal: the sheet drops to minimalTop, and the cover image moves down by the app
     * bar's height. The overlay, title and shadow run in the minimal direction. The set ends in
     * state 1 with the toolbar hidden.
     */
    public AnimatorSet getFullToMinimalAnimatorSet() {
        final ValueAnimator hide = createTopAnimator(this, minimalTop);
        final ValueAnimator coverTop = createTopAnimator(mCoverImage, mAppBarLayout.getMeasuredHeight());
        final ValueAnimator overlayAlpha = createOverlayAnimator(false);
        final ValueAnimator titleColor = createTitleAnimator(false);
        final ValueAnimator coverShadowAlpha = createShadowAnimator(false);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(hide, coverTop);
        animatorSet.playTogether(overlayAlpha, titleColor);
        animatorSet.play(coverShadowAlpha);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutBehavior.scrollLocked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = 1;
                savedTop = getTop();
                if (mToolbar != null) {
                    mToolbar.setVisibility(INVISIBLE);
                }
                layoutBehavior.scrollLocked = false;
            }
        });
        return animatorSet;
    }

    /**
     * Full to hidden: like full to minimal, but the sheet drops to screen height and the set ends
     * in state 0.
     */
    public AnimatorSet getFullToOpeningAnimatorSet() {
        final ValueAnimator hide = createTopAnimator(this, screenHeight);
        final ValueAnimator coverTop = createTopAnimator(mCoverImage, mAppBarLayout.getMeasuredHeight());
        final ValueAnimator overlayAlpha = createOverlayAnimator(false);
        final ValueAnimator titleColor = createTitleAnimator(false);
        final ValueAnimator coverShadowAlpha = createShadowAnimator(false);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(hide, coverTop);
        animatorSet.playTogether(overlayAlpha, titleColor);
        animatorSet.play(coverShadowAlpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                layoutBehavior.scrollLocked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = 0;
                savedTop = getTop();
                mToolbar.setVisibility(INVISIBLE);
                layoutBehavior.scrollLocked = false;
            }
        });
        return animatorSet;
    }

    /**
     * Animates the top edge as integers from the view's top at creation time to targetTop, so the
     * animator should be built just before it starts. setTop keeps the bottom edge fixed, so the
     * view grows or shrinks instead of translating. For example, 1440 to 0 enlarges the sheet to
     * the full height.
     */
    final ValueAnimator createTopAnimator(final View view, int targetTop) {
        ValueAnimator anim = ValueAnimator.ofInt(view.getTop(), targetTop);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                view.setTop(val);
            }
        });
        return anim;
    }

    /**
     * true animates the expanded title from fg_text_primary to white and switches it to the large
     * text appearance. false runs from white to fg_text_primary with TextSubHeading. The animator
     * runs over 0 to 1, and the colour is blended in HSL by the superclass listener.
     */
    private ValueAnimator createTitleAnimator(boolean fullOrMinimal) {
        final int tColorWhite = ContextCompat.getColor(getContext(), android.R.color.white);
        final int tColorColor = ContextCompat.getColor(getContext(), R.color.fg_text_primary);

        int start = tColorWhite;
        int end = tColorColor;
        // Holds a style resource id applied as the text appearance, not a size value.
        int textSize = R.style.TextSubHeading;
        if (fullOrMinimal) {
            start = tColorColor;
            end = tColorWhite;
            //noinspection deprecation
            textSize = android.R.style.TextAppearance_Large;
        }

        final int finalTextSize = textSize;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new HslColorAnimator(start, end) {

            private boolean titleShown;

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                super.onAnimationUpdate(animator);
                if (mCollapsingToolbarLayout != null) {
                    // Reads curHsl after the superclass update for this frame.
                    mCollapsingToolbarLayout.setExpandedTitleColor(ColorUtils.HSLToColor(curHsl));

                    Float alpha = (Float)animator.getAnimatedValue();
                    // The appearance changes only once per animator, on the first frame past the
                    // midpoint. For example, a value of 0.55 triggers it, and later frames skip
                    // it.
                    if (!titleShown && alpha > 0.5f) {
                        mCollapsingToolbarLayout.setExpandedTitleTextAppearance(finalTextSize);
                        titleShown = true;
                    }
                }
            }
        });
        return animator;
    }

    /**
     * true fades the overlay from alpha 1.0 to 0.05 while its colour shifts white to black. false
     * reverses both, 0.05 to 1.0 and black to white. The animated value is applied directly as
     * alpha.
     */
    private ValueAnimator createOverlayAnimator(boolean fullOrMinimal) {
        final int white = ContextCompat.getColor(getContext(), android.R.color.white);
        final int black = ContextCompat.getColor(getContext(), android.R.color.black);

        ValueAnimator animator;
        int start = white;
        int end = black;

        if (fullOrMinimal) {
            animator = ValueAnimator.ofFloat(1.0f, 0.05f);
        } else {
            animator = ValueAnimator.ofFloat(0.05f, 1.0f);
            start = black;
            end = white;
        }

        animator.addUpdateListener(new HslColorAnimator(start, end, true) {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                super.onAnimationUpdate(animator);
                Float alpha = (Float)animator.getAnimatedValue();
                if (mCoverImageOverlay != null) {
                    mCoverImageOverlay.setBackgroundColor(ColorUtils.HSLToColor(curHsl));
                    mCoverImageOverlay.setAlpha(alpha);
                }
            }
        });
        return animator;
    }

    /**
     * true fades the cover shadow out from 1 to 0; false fades it in from 0 to 1.
     */
    private ValueAnimator createShadowAnimator(boolean fullOrMinimal) {
        ValueAnimator animator;
        if (fullOrMinimal) {
            animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        } else {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float alpha = (Float)animator.getAnimatedValue();
                if (mCoverImageShadow != null) {
                    mCoverImageShadow.setAlpha(alpha);
                }
            }
        });
        return animator;
    }
}
