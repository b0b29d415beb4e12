/*
 * Binds the views of a ChallengeDetailActivity's layout to its fields and wires the join button to
 * its click handler. Each field is set in two steps: the finder looks up the view by id in the
 * source, then casts it to the field's declared type. The quoted text names the field, and the
 * method where one applies, so a missing or wrongly typed view can be reported by name. reset
 * later clears every field that inject set.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeDetailActivity$$ViewInjector<T extends ChallengeDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView, so every id listed here must exist in the source
     * layout. The local view variable is reused for each lookup, and the join button's listener is
     * attached before it is overwritten.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
        target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.challenge_progress, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.challenge_progress, "field 'mProgress'");
        view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
        target.mChallengeProgressPerc = finder.castView(view, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
        view = finder.findRequiredView(source, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
        target.mChallengeProgressText = finder.castView(view, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
        view = finder.findRequiredView(source, R.id.time_remaining, "field 'mTimeRemaining'");
        target.mTimeRemaining = finder.castView(view, R.id.time_remaining, "field 'mTimeRemaining'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.progress_background, "field 'mProgressBackground'");
        target.mProgressBackground = finder.castView(view, R.id.progress_background, "field 'mProgressBackground'");
        view = finder.findRequiredView(source, R.id.progress_holder, "field 'mProgressHolder'");
        target.mProgressHolder = finder.castView(view, R.id.progress_holder, "field 'mProgressHolder'");
        // This description names both the field and the click method, because this one view feeds
        // both.
        view = finder.findRequiredView(source, R.id.join_challenge_button, "field 'mJoinChallengeButton' and method 'onJoinButtonClicked'");
        target.mJoinChallengeButton = finder.castView(view, R.id.join_challenge_button, "field 'mJoinChallengeButton'");
        // The debouncing listener keeps rapid repeated taps from reaching onJoinButtonClicked back
        // to back.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View clickedView
                ) {
                    target.onJoinButtonClicked();
                }
            });
        view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
    }

    /**
     * Nulls the same thirteen fields that inject assigns, so the target no longer holds these
     * views. The click listener stays on the button view itself.
     */
    @Override public void reset(T target) {
        target.mCollapsingToolbarLayout = null;
        target.mCoverImage = null;
        target.mPager = null;
        target.mProgress = null;
        target.mTabLayout = null;
        target.mChallengeProgressPerc = null;
        target.mChallengeProgressText = null;
        target.mTimeRemaining = null;
        target.mAppBarLayout = null;
        target.mProgressBackground = null;
        target.mProgressHolder = null;
        target.mJoinChallengeButton = null;
        target.mProgressBar = null;
    }
}
