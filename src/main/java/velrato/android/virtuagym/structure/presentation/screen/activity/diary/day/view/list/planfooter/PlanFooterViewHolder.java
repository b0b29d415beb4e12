/*
 * Holder for a plan footer row that only carries the click listener, which PlanFooterDelegate
 * reads through the package-private field when binding.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PlanFooterViewHolder extends RecyclerView.ViewHolder {
    final PlanFooterViewHolder.PlanFooterListener listener;

    public PlanFooterViewHolder(View itemView, PlanFooterViewHolder.PlanFooterListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Receives the footer item whose button was tapped.
     */
    public interface PlanFooterListener {
        void onClick(PlanFooterItem item);
    }
}
