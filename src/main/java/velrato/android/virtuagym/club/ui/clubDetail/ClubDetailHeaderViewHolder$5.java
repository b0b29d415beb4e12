package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.EventBus;

final class ClubDetailHeaderViewHolder$5 implements View.OnClickListener {
    final ClubDetailHeaderViewHolder holder;
    final ClubDetailModel model;

    ClubDetailHeaderViewHolder$5(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // EmailEvent is an inner class, so it is created through the holder instance.
        EventBus.getInstance().post(this.holder.new EmailEvent(this.model.website));
    }
}
