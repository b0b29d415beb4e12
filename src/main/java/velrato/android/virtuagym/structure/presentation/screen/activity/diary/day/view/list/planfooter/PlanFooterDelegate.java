/*
 * Creates and binds plan footer rows in the diary day list. createViewHolder inflates the footer
 * layout and gives the holder the listener passed to the constructor. bindViewHolder casts the
 * holder and item, then sets a click listener on the row's button that reports the bound footer
 * item to that listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class PlanFooterDelegate implements ItemDelegate {
    private final PlanFooterViewHolder.PlanFooterListener listener;

    public PlanFooterDelegate(PlanFooterViewHolder.PlanFooterListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_diary_day_item_plan_footer);
        return (RecyclerView.ViewHolder) new PlanFooterViewHolder(view, listener);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        PlanFooterViewHolder footerHolder = (PlanFooterViewHolder) holder;
        // Captured by the click lambda below: each bind replaces the button's listener, so a
        // recycled holder reports only its latest item. R.id.button must be a RelativeLayout or
        // the cast fails.
        PlanFooterItem footerItem = (PlanFooterItem) item;
        ((RelativeLayout) footerHolder.itemView.findViewById(R.id.button))
                .setOnClickListener(v -> footerHolder.listener.onClick(footerItem));
    }
}
