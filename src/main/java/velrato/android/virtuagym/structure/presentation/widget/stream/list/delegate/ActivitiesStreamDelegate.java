package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.ActivitiesStreamViewHolder;

/**
 * Delegate for the activities view type. It inflates the activities layout.
 */
public final class ActivitiesStreamDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_stream_item_activities);

        return new ActivitiesStreamViewHolder(view);
    }

    /**
     * The item must be a StreamItem and the holder one this delegate created, or the casts throw
     * ClassCastException. The action bar flag is always false.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((ActivitiesStreamViewHolder) holder).bind((StreamItem)item, false);
    }
}
