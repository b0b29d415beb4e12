/*
 * Creates and binds the highlighted-text stream row: the layout is inflated into the parent and
 * wrapped in a HighlightedTextStreamViewHolder, whose bind shows the social update's detail text
 * after the base binding. StreamDelegateRegistry stores this delegate under the highlighted-text
 * view type.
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
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.HighlightedTextStreamViewHolder;

public final class HighlightedTextStreamDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_stream_item_highlighted_text);

        // The holder finds its text view by the highlighted_text id on each bind, so this layout
        // must contain that id.
        return new HighlightedTextStreamViewHolder(view);
    }

    /**
     * The item must be a StreamItem and the holder a HighlightedTextStreamViewHolder, or the
     * casts throw. The action bar flag is always false.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((HighlightedTextStreamViewHolder) holder).bind((StreamItem)item, false);
    }
}
