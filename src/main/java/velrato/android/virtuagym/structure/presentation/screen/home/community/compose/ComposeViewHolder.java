/*
 * Holder for the community compose row: its constructor has the view component fill the injected
 * presenter and image loader, and onResult loads a given URL into the user picture view, cropped
 * to a circle.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.compose;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.inject.Inject;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModel;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

public final class ComposeViewHolder extends RecyclerView.ViewHolder implements CardViewModel.ResultCallback {
    @Inject
    public CardViewModel presenter;
    @Inject public ImageLoader imageLoader;

    public ComposeViewHolder(View itemView) {
        super(itemView);

        // Injection runs in the constructor, so the fields are filled before any bind call reaches
        // onResult, which depends on imageLoader.
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    @Override
    public void onResult(String url) {

        imageLoader
                .load(url)
                .circleCrop()
                .into((CircularImageView) itemView.findViewById(R.id.write_post_user_picture));
    }
}
