/*
 * Binds the highlighted-text stream row: after the base binding it puts the social update's
 * detailText into the highlighted_text view, looked up on each bind.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.pro.anc.R;

public final class HighlightedTextStreamViewHolder extends StreamItemViewHolder {

    public HighlightedTextStreamViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(StreamItem streamItem, boolean hasActionBar) {
        super.bind(streamItem, hasActionBar);

        // Only detailText is used here; the detail title and image shown by DetailStreamViewHolder
        // are ignored.
        SocialUpdate socialUpdate = streamItem.socialUpdate;

        ((TextView) itemView.findViewById(R.id.highlighted_text)).setText(socialUpdate.detailText);
    }
}
