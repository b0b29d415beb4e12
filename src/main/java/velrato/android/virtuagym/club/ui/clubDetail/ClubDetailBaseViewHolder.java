package velrato.android.virtuagym.club.ui.clubDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the club detail list's rows (the header and the service cells).
 */
public abstract class ClubDetailBaseViewHolder extends RecyclerView.ViewHolder {
    public ClubDetailBaseViewHolder(View itemView) {
        super(itemView);
    }
}
