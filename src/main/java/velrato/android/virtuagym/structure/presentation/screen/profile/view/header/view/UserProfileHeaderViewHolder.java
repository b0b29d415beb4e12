/*
 * Holds an inflated profile header row for the RecyclerView, and dependency injection sets its
 * public imageLoader field from inside the constructor, so the field is filled once construction
 * returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileHeaderViewHolder extends RecyclerView.ViewHolder {

    public ImageLoader imageLoader;

    public UserProfileHeaderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }
}
