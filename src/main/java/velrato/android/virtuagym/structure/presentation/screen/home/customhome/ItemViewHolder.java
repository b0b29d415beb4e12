/*
 * Holds one inflated grid cell together with its injected TileBus and ImageLoader and the HomeTile
 * it currently shows. HomeItemAdapter sets item on each bind and reads the injected fields to load
 * icons and handle taps.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TileBus bus;
    public ImageLoader imageLoader;
    HomeTile item;

    public ItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // Injection happens in the constructor, so bus and imageLoader are already set before the
        // adapter first binds this holder.
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }
}
