/*
 * RecyclerView adapter that shows coach clients as rows with a name, a circular photo and pro
 * markers, and hands taps to a click listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import java.util.Collections;
import java.util.List;

public final class CoachClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the list shows no rows until the fragment assigns loaded clients.
     */
    List<CoachClient> clients = Collections.emptyList();
    /**
     * Must be set before the first onCreateViewHolder, because each holder copies it when it is
     * created.
     */
    CoachClientViewHolder.ClientClickListener clickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CoachClientViewHolder viewHolder = (CoachClientViewHolder) holder;
        final CoachClient coachClient = clients.get(position);

        // First and last name joined by one space, so Ann and Lee show as "Ann Lee".
        viewHolder.mName.setText(coachClient.firstName + " " + coachClient.lastName);

        String imageUrl = Virtuagym.getImageUrl("userpic/l", coachClient.getPicture());

        viewHolder.imageLoader.load(imageUrl).circleCrop().into(viewHolder.mPicture);

        // Rebound on every bind, so a recycled holder reports the client now at its position, not
        // the one it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewHolder.clickListener.onClientClicked(coachClient);
            }
        });

        // Both pro markers follow the same flag; GONE also frees their space for clients who are
        // not pro.
        viewHolder.mProCircle.setVisibility(coachClient.isPro ? View.VISIBLE : View.GONE);
        viewHolder.mProBadge.setVisibility(coachClient.isPro ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_coach_client_list_item, parent, false);
        return new CoachClientViewHolder(view, clickListener);
    }

    @Override
    public final int getItemCount() {
        return clients.size();
    }
}
