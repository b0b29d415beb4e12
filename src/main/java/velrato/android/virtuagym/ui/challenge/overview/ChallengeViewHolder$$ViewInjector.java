/*
 * Binds the six views of one challenge card into a ChallengeViewHolder by id, and reset nulls them
 * all again. Each view is required and is cast to its field's declared type.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeViewHolder$$ViewInjector<T extends ChallengeViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Looks up the avatar, title, progress bar, both remaining-time labels and the join button
     * inside source, which ChallengeViewHolder passes as its item view. If any of these ids is
     * missing, the failure happens here rather than later on first use of the field.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.challenge_avatar, "field 'challengeAvatar'");
        target.challengeAvatar = finder.castView(view, R.id.challenge_avatar, "field 'challengeAvatar'");
        view = finder.findRequiredView(source, R.id.challenge_title, "field 'mChallengeTitle'");
        target.mChallengeTitle = finder.castView(view, R.id.challenge_title, "field 'mChallengeTitle'");
        view = finder.findRequiredView(source, R.id.challenge_progress, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.challenge_progress, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.time_remaining_joined, "field 'mTimeRemainingJoined'");
        target.mTimeRemainingJoined = finder.castView(view, R.id.time_remaining_joined, "field 'mTimeRemainingJoined'");
        view = finder.findRequiredView(source, R.id.time_remaining_unjoined, "field 'mTimeRemainingUnJoined'");
        target.mTimeRemainingUnJoined = finder.castView(view, R.id.time_remaining_unjoined, "field 'mTimeRemainingUnJoined'");
        view = finder.findRequiredView(source, R.id.join_challenge, "field 'mJoinButton'");
        target.mJoinButton = finder.castView(view, R.id.join_challenge, "field 'mJoinButton'");
    }

    /**
     * Drops the references to the card's views. The holder's listeners, timer subscription and
     * timeRemainingView are not touched.
     */
    @Override public void reset(T target) {
        target.challengeAvatar = null;
        target.mChallengeTitle = null;
        target.mProgressBar = null;
        target.mTimeRemainingJoined = null;
        target.mTimeRemainingUnJoined = null;
        target.mJoinButton = null;
    }
}
