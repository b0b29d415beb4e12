package velrato.android.virtuagym.ui.challenge.overview;

import velrato.android.virtuagym.db.ChallengeInfo;

final class ChallengeViewHolder$2 implements rx.functions.Action1 {
    final ChallengeViewHolder holder;
    final ChallengeInfo info;

    ChallengeViewHolder$2(ChallengeViewHolder holder, ChallengeInfo info) {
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
            holder.timerSubscription.unsubscribe();
        }
    }
}
