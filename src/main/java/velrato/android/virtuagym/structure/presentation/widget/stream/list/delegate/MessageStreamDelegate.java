/*
 * Creates and binds message rows: createViewHolder inflates the message layout into a
 * MessageStreamViewHolder, and bindViewHolder writes the item's string resource into the message
 * text view. StreamDelegateRegistry keys it by the message view type, which every
 * StreamItemViewType reports.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.StreamItemViewType;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.MessageStreamViewHolder;

/**
 * Delegate for message items. Unlike the other delegates, it binds a StreamItemViewType rather
 * than a StreamItem.
 */
public final class MessageStreamDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_stream_item_message);

        return new MessageStreamViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        MessageStreamViewHolder viewHolder = (MessageStreamViewHolder) holder;
        // The item must be a StreamItemViewType; type is an int, so setText takes the resource-id
        // overload, and an id with no string resource throws Resources.NotFoundException.
        StreamItemViewType messageItem = (StreamItemViewType) item;

        ((TextView) viewHolder.itemView.findViewById(R.id.message)).setText(messageItem.type);
    }
}
