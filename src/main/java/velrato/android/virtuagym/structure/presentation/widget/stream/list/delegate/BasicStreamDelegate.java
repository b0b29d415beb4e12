/*
 * Creates and binds the basic stream row: createViewHolder inflates the basic layout into the
 * parent and wraps it in a StreamItemViewHolder, and bindViewHolder passes the StreamItem to that
 * holder's bind. StreamDelegateRegistry stores this delegate under the basic view type, so it
 * handles rows of that type.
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
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;

public final class BasicStreamDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_stream_item_basic);

        // A plain StreamItemViewHolder, so only the base binding runs for basic rows.
        return new StreamItemViewHolder(view);
    }

    /**
     * The item must be a StreamItem, or the cast throws ClassCastException. The action bar flag
     * is always false.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((StreamItemViewHolder) holder).bind((StreamItem)item, false);
    }
}
