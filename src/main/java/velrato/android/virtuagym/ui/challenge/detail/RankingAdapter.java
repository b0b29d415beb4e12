/*
 * Feeds the challenge ranking list. Position 0 is a spinner row for choosing the rank type, and
 * every later position is one ranked user, so user i sits at adapter position i + 1. rankedUsers
 * and rankType are package-private; the fragment sets them and then calls notifyDataSetChanged.
 * Choosing a spinner entry forwards its position to the OnRankTypeSelectedListener given at
 * construction. Each user row loads an avatar and may open that user's profile through the
 * holder's navigator.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty, so getItemCount returns 1 and only the spinner row shows before data arrives.
     */
    List<ChallengeRankingInfo> rankedUsers = new ArrayList<>(0);
    private OnRankTypeSelectedListener listener;
    /**
     * Spinner position shown when the filter row is bound; it uses the same numbering the listener
     * receives.
     */
    int rankType;

    public interface OnRankTypeSelectedListener {
        void onRankTypeSelected(int id);
    }

    public RankingAdapter(Activity activity, OnRankTypeSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder vh;

        // View type 1 is a user row and any other type is the filter row, matching
        // getItemViewType.
        if (type == 1) {
            // Inflated without a parent, so the layout root's params are not resolved against the
            // RecyclerView.
            @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.view_holder_ranked_user_list_item, null);

            vh = new ChallengeRankedUserViewHolder(v);
        } else {
            @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.widget_challenge_rank_type, null);

            vh = new ChallengeRankTypeViewHolder(v);
        }

        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ChallengeRankedUserViewHolder) {
            final ChallengeRankedUserViewHolder holder = (ChallengeRankedUserViewHolder) viewHolder;
            // Subtracts one to skip the spinner row at position 0; for example, adapter position 3
            // shows rankedUsers.get(2).
            final ChallengeRankingInfo rankedUser = rankedUsers.get(i - 1);

            String imageUrl = Virtuagym.getImageUrl("activitystream/icon_xl", rankedUser.userAvatar);
            holder.imageLoader.load(imageUrl).withDefaults().into(holder.mProfileImage);

            // Profile clicks are wired only when the current user lacks coaching features;
            // otherwise no click listener is set here.
            boolean coachingFeatures = new UserProfile().hasCoachingFeatures();
            if (!coachingFeatures) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.navigator.openUserProfile(rankedUser.userId);
                    }
                });
            }

            holder.mUsername.setText(rankedUser.userDisplayName);
            // Appending an empty string turns the ranking into text for setText.
            holder.mRank.setText(rankedUser.ranking + "");
            // The difference and its unit are joined with a space; for example, 12 and km give "12
            // km".
            holder.mDif.setText(rankedUser.differenceSinceStart + " " + rankedUser.unit);
        } else {
            ChallengeRankTypeViewHolder holder = (ChallengeRankTypeViewHolder) viewHolder;

            // A new adapter over the challenge_ranks array is built on each bind of the filter
            // row.
            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity, R.array.challenge_ranks, android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.mSpinner.setAdapter(spinnerAdapter);
            SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(new SpinnerSelectionListener.ItemSelectionCallback() {
                @Override
                public void onPositionSelected(int position) {
                    RankingAdapter.this.listener.onRankTypeSelected(position);
                }
            });
            // The stored rankType is shown before the listeners are attached. One
            // SpinnerSelectionListener serves as both the touch listener and the item-selected
            // listener.
            holder.mSpinner.setSelection(rankType);
            holder.mSpinner.setOnTouchListener(spinnerSelectionListener);
            holder.mSpinner.setOnItemSelectedListener(spinnerSelectionListener);
        }
    }

    @Override
    public final int getItemCount() {
        // + 1 to account for the filter list item
        return rankedUsers.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the filter row; this pairs with onCreateViewHolder testing for type
        // 1.
        return position == 0 ? 0 : 1;
    }
}
