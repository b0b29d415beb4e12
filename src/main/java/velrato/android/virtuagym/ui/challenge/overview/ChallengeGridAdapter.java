/*
 * Binds cursor rows, read as ChallengeInfo, to grid cards that show an avatar, a title, and either
 * a tinted progress bar (joined) or a join button (not joined), plus a remaining-time label that
 * ticks every second. Click listeners on the adapter are copied into each holder when it is
 * created, so they need to be set before the list first creates holders. Each holder owns at most
 * one timer subscription. Binding cancels the old one before starting a new one, and recycling
 * cancels it, so a reused card never receives ticks for an earlier challenge.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ChallengeGridAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
    private Activity activity;

    /**
     * Read only in onCreateViewHolder, so replacing these afterwards does not reach holders that
     * already exist.
     */
    ChallengeViewHolder.OnItemClickListener itemClickListener;
    ChallengeViewHolder.OnJoinClickListener joinClickListener;

    public ChallengeGridAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated with no parent and not attached here; the RecyclerView attaches the returned
        // view itself.
        view = LayoutInflater.from(activity).inflate(R.layout.view_holder_challenge_grid_item, null);
        final ChallengeViewHolder holder = new ChallengeViewHolder(view);

        if (itemClickListener != null) {
            holder.itemClickListener = itemClickListener;
        }
        if (joinClickListener != null) {
            holder.joinClickListener = joinClickListener;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        final ChallengeViewHolder holder = ((ChallengeViewHolder) genericHolder);
        final ChallengeInfo info = getItem(ChallengeInfo.class, position);
        // The holder may have shown another challenge, and without this its old ticker would keep
        // writing that challenge's time into this card.
        if (holder.timerSubscription != null) {
            holder.timerSubscription.unsubscribe();
        }
        if (info.avatar != null) {
            new ImageLoader(activity).load(Virtuagym.getImageUrl("userpic/o", info.avatar)).circleCrop()
                    .into(holder.challengeAvatar);
        } else {
            // Clearing the image stops a reused card from keeping the previous challenge's avatar
            // when this one has none.
            holder.challengeAvatar.setImageDrawable(null);
        }
        holder.mChallengeTitle.setText(info.challengeName);
        // Both labels start hidden. The branch below picks which one becomes timeRemainingView,
        // and the end-time check decides whether it is shown.
        holder.mTimeRemainingUnJoined.setVisibility(View.GONE);
        holder.mTimeRemainingJoined.setVisibility(View.GONE);
        if (info.joined) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
            holder.mJoinButton.setVisibility(View.GONE);
            ChallengeViewHolder.setProgressAnimated(info.getProgressPercentage(), holder.mProgressBar);
            holder.mProgressBar.getProgressDrawable().setColorFilter(Virtuagym.getAccentColor(activity), PorterDuff.Mode.SRC_IN);
            holder.timeRemainingView = holder.mTimeRemainingJoined;
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
            holder.mJoinButton.setVisibility(View.VISIBLE);
            holder.timeRemainingView = holder.mTimeRemainingUnJoined;
            if (holder.joinClickListener != null) {
                holder.mJoinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects any moves since the
                        // card was bound.
                        holder.joinClickListener.onJoinClick(holder.getAdapterPosition());
                    }
                });
            }
        }
        // With an endTimestamp of 0 or less, the label stays hidden and no new timer is started.
        if (info.endTimestamp > 0) {
            holder.timeRemainingView.setVisibility(View.VISIBLE);
            holder.timeRemainingView.setText(info.getRemainingTimeText());
            // Refresh the remaining time once per second on the main thread.
            holder.timerSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            holder.timeRemainingView.setText(info.getRemainingTimeText());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            holder.timeRemainingView.setVisibility(View.GONE);
                        }
                    });
        } else {
            holder.timeRemainingView.setVisibility(View.GONE);
        }
        holder.mJoinButton.setTextColor(Virtuagym.getAccentColor(activity));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder genericHolder) {
        // A recycled card is bound again before it is shown, which starts a new timer.
        ChallengeViewHolder holder = (ChallengeViewHolder) genericHolder;
        if (holder.timerSubscription != null) {
            holder.timerSubscription.unsubscribe();
        }
    }
}
