/*
 * Plain RecyclerView.ViewHolder for the sub-header view; SubHeaderDelegate creates it and finds
 * the title view through itemView.
 */
package velrato.android.virtuagym.structure.presentation.adapter.subheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SubHeaderViewHolder extends RecyclerView.ViewHolder {
    public SubHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
