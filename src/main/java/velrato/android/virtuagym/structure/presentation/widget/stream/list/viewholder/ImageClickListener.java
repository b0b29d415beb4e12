/*
 * Click handler for the image row: a tap opens the zoomed view of the social update's image
 * through the holder's navigator.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.view.View;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

final class ImageClickListener implements View.OnClickListener {
    final ImageStreamViewHolder viewHolder;
    final SocialUpdate socialUpdate;

    ImageClickListener(ImageStreamViewHolder viewHolder, SocialUpdate socialUpdate) {
        this.viewHolder = viewHolder;
        this.socialUpdate = socialUpdate;
    }

    @Override
    public final void onClick(View view) {
        // The navigator is read from the holder at click time, not when the listener is built.
        Navigator navigator = viewHolder.navigator;
        navigator.openImageZoom(socialUpdate.image);
    }
}
