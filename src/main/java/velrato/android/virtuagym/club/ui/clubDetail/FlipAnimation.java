/*
 * Turns a view half a turn around its horizontal axis over 450 ms by setting its rotationX each
 * frame. The flag picks the direction, and the animation clears itself from the view when it ends.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import fenterix.android.common.ui.SimpleAnimationListener;

final class FlipAnimation extends Animation {
  private final View view;
  private final boolean expanding;

  public FlipAnimation(View view, boolean expanding) {
    this.view = view;
    this.expanding = expanding;
    setDuration(450);
    setFillAfter(true);
    setAnimationListener(new SimpleAnimationListener() {
      @Override
      public final void onAnimationEnd(Animation animation) {
        // Clearing is safe because the angle was set with setRotationX, a view property, so the
        // final rotation stays after the animation is gone.
        FlipAnimation.this.view.clearAnimation();
      }
    });
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    // At interpolatedTime 0.25 the rotation is 45 when the flag is false and 135 when it is true.
    // So false runs from 0 to 180 and true runs from 180 to 0.
    float rotation = 180.0f * interpolatedTime;
    if (expanding) {
      rotation = 180.0f - rotation;
    }
    view.setRotationX(rotation);
    view.requestLayout();
  }

  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
