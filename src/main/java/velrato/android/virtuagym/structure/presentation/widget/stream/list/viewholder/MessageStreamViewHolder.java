/*
 * Bare holder for message rows; it caches no views, so the delegate looks up the text each bind.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class MessageStreamViewHolder extends RecyclerView.ViewHolder {

    public MessageStreamViewHolder(View view) {
        super(view);
    }
}
