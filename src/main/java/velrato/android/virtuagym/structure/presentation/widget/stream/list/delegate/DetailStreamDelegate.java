/*
 * Creates and binds the detail stream row: the detail layout is inflated into the parent and
 * wrapped in a DetailStreamViewHolder, whose bind fills the base fields plus a detail title, text
 * and image from the item's social update. StreamDelegateRegistry stores this delegate under the
 * detail view type.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.DetailStreamViewHolder;

public final class DetailStreamDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_stream_item_detail);

        // Holder and layout must match, since the holder looks up detail_title, detail_text and
        // detail_image in this view.
        return new DetailStreamViewHolder(view);
    }

    /**
     * The item must be a StreamItem and the holder a DetailStreamViewHolder, or the casts throw.
     * The action bar flag is always false.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((DetailStreamViewHolder) holder).bind((StreamItem)item, false);
    }
}
