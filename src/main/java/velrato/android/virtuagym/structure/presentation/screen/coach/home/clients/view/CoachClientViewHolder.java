/*
 * Row holder for a coach client. It binds its views with ButterKnife, gets an image loader from a
 * view-scoped Dagger component, and keeps the click listener the adapter passed in.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

public class CoachClientViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.coach_client_name)
    TextView mName;
    @InjectView(R.id.member_picture)
    ImageView mPicture;
    @InjectView(R.id.pro_circle)
    ImageView mProCircle;
    @InjectView(R.id.pro_badge)
    ImageView mProBadge;
    ImageLoader imageLoader;
    ClientClickListener clickListener;

    public CoachClientViewHolder(View view, ClientClickListener clickListener) {
        super(view);

        // The listener is stored, not attached; the adapter sets the row's click handler on each
        // bind and calls through this field.
        this.clickListener = clickListener;
        ButterKnife.inject(this, itemView);

        // imageLoader is not set anywhere else in this class, yet the adapter uses it on every
        // bind, so this injection must supply it.
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    /**
     * Implemented by the fragment, which saves the tapped client and opens its detail screen.
     */
    public interface ClientClickListener {
        void onClientClicked(CoachClient coachClient);
    }
}
