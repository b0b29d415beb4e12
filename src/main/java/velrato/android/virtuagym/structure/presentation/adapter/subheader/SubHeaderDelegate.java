/*
 * ItemDelegate for sub-header rows. createViewHolder inflates the sub-header layout into a
 * SubHeaderViewHolder, and bindViewHolder puts the item's title resource on the
 * BrandAwareSubHeaderView inside that holder.
 */
package velrato.android.virtuagym.structure.presentation.adapter.subheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderView;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class SubHeaderDelegate implements ItemDelegate {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The view is inflated against parent, so parent's layout params apply to it.
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_sub_header);
        return new SubHeaderViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        // Both casts require the holder to come from createViewHolder and the item to be a
        // SubHeaderItem; any other type throws ClassCastException.
        SubHeaderViewHolder viewHolder = (SubHeaderViewHolder) holder;
        SubHeaderItem subHeaderItem = (SubHeaderItem) item;
        ((BrandAwareSubHeaderView) viewHolder.itemView.findViewById(R.id.sub_header)).setText(subHeaderItem.titleResId);
    }
}
