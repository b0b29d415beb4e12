/*
 * Holds one challenge card's views and forwards taps on the whole card to an item-click listener
 * with the holder's position. It also hosts RemainingTimeTicker, which rewrites a remaining-time
 * label from its ChallengeInfo on every timer emission. setProgressAnimated is a static helper for
 * moving any progress bar to a new value.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.animation.ProgressBarAnimation;
import velrato.android.virtuagym.pro.anc.R;

import rx.Subscription;
import velrato.android.virtuagym.db.ChallengeInfo;

public class ChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @InjectView(R.id.challenge_avatar)
    ImageView challengeAvatar;
    @InjectView(R.id.challenge_title)
    TextView mChallengeTitle;
    @InjectView(R.id.time_remaining_joined)
    TextView mTimeRemainingJoined;
    @InjectView(R.id.time_remaining_unjoined)
    TextView mTimeRemainingUnJoined;
    @InjectView(R.id.challenge_progress)
    ProgressBar mProgressBar;
    @InjectView(R.id.join_challenge)
    Button mJoinButton;

    /**
     * Stays null unless assigned from outside, and onClick then ignores taps.
     */
    OnItemClickListener itemClickListener;
    OnJoinClickListener joinClickListener;
    /**
     * Drives the remaining-time text in timeRemainingView. RemainingTimeTicker ends it once
     * timeRemainingView is null.
     */
    Subscription timerSubscription;
    TextView timeRemainingView;

    public ChallengeViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);

        // The whole card is the click target, handled by onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // getPosition is read at tap time, so the listener gets the holder's current position
            // rather than the one it was first bound at.
            itemClickListener.onItemClick(getPosition());
        }
    }

    /**
     * Animates from the bar's current progress to targetProgress over 300 ms, passing the current
     * secondary progress along to the animation.
     */
    static void setProgressAnimated(float targetProgress, ProgressBar progressBar) {
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, progressBar.getProgress(), targetProgress, progressBar.getSecondaryProgress());
        anim.setDuration(300);
        progressBar.startAnimation(anim);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnJoinClickListener {
        void onJoinClick(int position);
    }

    /**
     * Captures the holder and one challenge, so every tick reads fresh text from that challenge's
     * getRemainingTimeText.
     */
    static final class RemainingTimeTicker implements rx.functions.Action1 {
        final ChallengeViewHolder holder;
        final ChallengeInfo info;

        RemainingTimeTicker(ChallengeViewHolder holder, ChallengeInfo info) {
            this.holder = holder;
            this.info = info;
        }

        /**
         * Each emission refreshes the remaining-time text, and the emitted value itself is ignored. A
         * null timeRemainingView ends the subscription.
         */
        @Override
        public final void call(Object aLong) {
            if (holder.timeRemainingView != null) {
                holder.timeRemainingView.setText(info.getRemainingTimeText());
            } else {
                // timerSubscription must already be assigned by the time a tick finds the label
                // cleared.
                holder.timerSubscription.unsubscribe();
            }
        }
    }
}
