package velrato.android.virtuagym.structure.presentation.navigation;

import velrato.android.virtuagym.pro.anc.R;

public enum SlideTransition {
    PUSH_IN_FROM_RIGHT(R.anim.push_in_from_right, R.anim.push_out_to_background_right),
    PUSH_IN_FROM_TOP(R.anim.push_in_from_top, R.anim.push_out_to_background_top);

    private final int mEnterAnim;
    private final int mExitAnim;

    private SlideTransition(int enterAnim, int exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
    }

    /**
     * @return A {@link android.support.annotation.AnimRes}-annotated resource ID to animate
     * the new activity being created & displayed
     */
    public final int getEnterAnim() {
        return mEnterAnim;
    }

    /**
     * @return A {@link android.support.annotation.AnimRes}-annotated resource ID to animate
     * the old activity being hidden
     */
    public final int getExitAnim() {
        return mExitAnim;
    }
}
