/*
 * Binds the image stream row: it loads the social update's image into a square image view and
 * attaches an ImageClickListener that opens it zoomed through the injected navigator.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.view.View;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.ui.widgets.SquareImageView;
import velrato.android.virtuagym.pro.anc.R;

public final class ImageStreamViewHolder extends StreamItemViewHolder {

    public Navigator navigator;

    public ImageStreamViewHolder(View view) {
        super(view);

        // Injection runs in the constructor, so navigator is set before the first bind or click.
        VirtuagymComponents.createViewComponent(view).inject(this);
    }

    @Override
    public final void bind(StreamItem streamItem, boolean hasActionBar) {
        super.bind(streamItem, hasActionBar);

        SocialUpdate socialUpdate = streamItem.socialUpdate;

        String imageUrl = Virtuagym.getImageUrl("stream/imagexl", socialUpdate.image);
        // Each bind sets a new listener that replaces the old one, so a recycled row zooms the
        // image of the item it now shows.
        getImageLoader().load(imageUrl).withDefaults().into((SquareImageView) itemView.findViewById(R.id.image));

        ((SquareImageView) itemView.findViewById(R.id.image)).setOnClickListener(new ImageClickListener(this, socialUpdate));
    }
}
