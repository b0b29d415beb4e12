package velrato.android.virtuagym.structure.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A delegate that creates and binds the view holder for one view type.
 *
 * The item passed to {@link #bindViewHolder} belongs to the delegate's view type, so it can be cast.
 */
public interface ItemDelegate {

    /**
     * Called once per new holder for this delegate's view type.
     */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    /**
     * The holder passed in is one this delegate created.
     */
    void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item);

}
