/*
 * A floating action button that tints its background with an injected brand accent color and can
 * run a repeating grow-and-shrink pulse. Each constructor requests injection, which fills `brand`;
 * in edit mode injection is skipped, so `brand` stays null and `onDraw` does not read it. `pulse`
 * grows the button with the view's property animator. When the grow ends, an `AnimatorSet` shrinks
 * it back. When the shrink ends, `pulse` is called again for as long as `pulsing` is still true.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.color.ColorUtils;
import velrato.android.virtuagym.di.VirtuagymComponents;

public class BrandAwareFab extends FloatingActionButton {

    /**
     * Set only by the members injector. It is null in edit mode and before injection, which is why
     * `onDraw` checks `isInEditMode` first.
     */
    AccentColor brand;

    /**
     * Holds the view's property animator from the latest `pulse` call. The shrink half of each
     * cycle runs on a separate `AnimatorSet` that is not stored here.
     */
    public ViewPropertyAnimator animator;
    /**
     * Read only when a shrink finishes. Setting it to false does not stop a running animation; the
     * current grow-and-shrink cycle completes, and only then does the loop stop.
     */
    public boolean pulsing;

    public BrandAwareFab(Context context) {
        super(context);
        injectDependencies();
    }

    public BrandAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public BrandAwareFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Set on every draw, so a changed brand color shows at the next redraw. Nothing is
        // injected in edit mode, so the preview keeps its default tint.
        if (!isInEditMode()) {
            setBackgroundTintList(ColorStateList.valueOf(brand.getColor()));
        }
        // Applied on every draw, including in edit mode, because it does not depend on the
        // injected color.
        setRippleColor(ColorUtils.withAlpha(Color.WHITE, 25));
    }

    private void injectDependencies() {
        if (!isInEditMode()) {
            VirtuagymComponents.createViewComponent(this).inject(this);
        }
    }

    /**
     * Pulse this fab continuously until you set 'pulsing' to false.
     *
     * @param startDelay ms we wait before each grow
     */
    public final void pulse(final int startDelay) {
        pulsing = true;

        // Resetting the scale to 1 means a fresh or repeated call always grows from normal size,
        // even if the button was left part-way through a cycle.
        setScaleX(1.0f);
        setScaleY(1.0f);

        animator = animate();
        animator.setListener(null);
        // One cycle is the delay, then a 300 ms grow to 1.35×, then a 300 ms shrink. For example,
        // with `startDelay` 500, each cycle lasts 1100 ms.
        animator.scaleX(1.35f).scaleY(1.35f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).setStartDelay(startDelay).
                setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The shrink starts explicitly from 1.35 back to 1.0. The property is
                        // named as "scaleX", so `ObjectAnimator` drives it through `setScaleX`.
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(BrandAwareFab.this, "scaleX", 1.35f, 1.0f);
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(BrandAwareFab.this, "scaleY", 1.35f, 1.0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorSet.setDuration(300);
                        animatorSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // repeat
                                if (pulsing) {
                                    // Re-entering `pulse` resets the scale and reapplies the start
                                    // delay, so the delay comes before every grow, not only the
                                    // first.
                                    pulse(startDelay);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }
                        });
                        animatorSet.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });

    }
}
