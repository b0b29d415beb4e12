package velrato.android.common.structure.presentation.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar's progress from one value to another; the secondary progress is held at
 * the given value throughout.
 */
public final class ProgressBarAnimation extends Animation {

    private final ProgressBar progressBar;
    private final float from;
    private final float to;
    private final int secondaryProgress;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to, int secondaryProgress) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        this.secondaryProgress = secondaryProgress;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
        progressBar.setSecondaryProgress(secondaryProgress);
    }
}
