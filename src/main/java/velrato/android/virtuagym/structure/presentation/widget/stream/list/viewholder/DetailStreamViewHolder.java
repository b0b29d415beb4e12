/*
 * Binds the detail stream row: after the base binding it sets the social update's detail title and
 * text and loads its detail image into the row. Views are looked up from itemView on every bind
 * rather than cached.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.pro.anc.R;

public final class DetailStreamViewHolder extends StreamItemViewHolder {

    public DetailStreamViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(StreamItem streamItem, boolean hasActionBar) {
        super.bind(streamItem, hasActionBar);

        SocialUpdate socialUpdate = streamItem.socialUpdate;

        ((TextView) itemView.findViewById(R.id.detail_title)).setText(socialUpdate.detailTitle);
        ((TextView) itemView.findViewById(R.id.detail_text)).setText(socialUpdate.detailText);

        // The URL comes from Virtuagym.getImageUrl with the "stream/detailimagexl" path and the
        // update's detailImage; the image loader then loads it with its default options into
        // detail_image.
        String imageUrl = Virtuagym.getImageUrl("stream/detailimagexl", socialUpdate.detailImage);

        getImageLoader().load(imageUrl).withDefaults().into((ImageView) itemView.findViewById(R.id.detail_image));
    }
}
