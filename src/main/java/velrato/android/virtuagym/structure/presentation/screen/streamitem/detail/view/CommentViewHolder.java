/*
 * Holds one inflated comment row plus the event bus and image loader that the row's binder and
 * listeners use.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public StreamItemEvents bus;

    public final StreamItemEvents getBus() {
        return bus;
    }

    public CommentViewHolder(View v) {
        super(v);
        // Injection runs in the constructor, so bus and imageLoader are already set before any
        // bind reads them.
        VirtuagymComponents.createViewComponent(v).inject(this);
    }

    public ImageLoader imageLoader;
}
