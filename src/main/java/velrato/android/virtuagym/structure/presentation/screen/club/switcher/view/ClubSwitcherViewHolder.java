/*
 * Row holder for the club list. The view component injects its image loader and club switcher bus
 * in the constructor, so both are set before onBindViewHolder uses them.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each holder builds its own view component from the row view during construction.
 */
public final class ClubSwitcherViewHolder extends RecyclerView.ViewHolder {


    public ClubSwitcher bus;
    public ImageLoader imageLoader;

    public ClubSwitcherViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");

        VirtuagymComponents.createViewComponent(view).inject(this);
    }
}
