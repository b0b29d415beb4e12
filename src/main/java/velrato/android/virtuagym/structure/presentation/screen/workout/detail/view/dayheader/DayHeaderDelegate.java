/*
 * Draws the day header rows of the workout detail list. It inflates the day header layout into a
 * plain holder, and on bind writes a localized day label, built from the item's round number, into
 * the header view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.dayheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderView;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.RoundSeparatorItem;

public final class DayHeaderDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_workout_detail_day_header);
        return (RecyclerView.ViewHolder)(new DayHeaderViewHolder(view));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        DayHeaderViewHolder dayHeaderHolder = (DayHeaderViewHolder)holder;
        // The round number fills the format argument of workoutdetails_day, so round 3 shows that
        // string with 3 inserted. The header view is looked up on every bind because the holder
        // keeps no reference to it.
        RoundSeparatorItem dayHeaderItem = (RoundSeparatorItem)item;
        ((BrandAwareSubHeaderView)dayHeaderHolder.itemView.findViewById(R.id.header))
                .setText((CharSequence)dayHeaderHolder.itemView.getContext()
                        .getString(R.string.workoutdetails_day,
                                new Object[]{Integer.valueOf(dayHeaderItem.getRound())}));
    }
}
