/*
 * Creates and binds plan header rows in the diary day list. createViewHolder inflates the header
 * layout and passes in the constructor's listener. bindViewHolder stores the item on the holder
 * and makes taps on the root view call toggle. It then sets the title text and syncs the checkbox.
 * The item must be stored first, because toggle and bindCheckbox both read holder.item.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class PlanHeaderDelegate implements ItemDelegate {
    private final PlanHeaderViewHolder.PlanHeaderListener listener;

    public PlanHeaderDelegate(PlanHeaderViewHolder.PlanHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_diary_day_item_plan_header);
        return (RecyclerView.ViewHolder) new PlanHeaderViewHolder(view, listener);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        PlanHeaderViewHolder headerHolder = (PlanHeaderViewHolder) holder;
        PlanHeaderItem headerItem = (PlanHeaderItem) item;
        // Storing here retargets a recycled holder: the root click lambda and bindCheckbox read
        // holder.item, not the local.
        headerHolder.item = headerItem;
        ((RelativeLayout) headerHolder.itemView.findViewById(R.id.root))
                .setOnClickListener(v -> PlanHeaderViewHolder.toggle(headerHolder));
        TextView titleView = (TextView) headerHolder.itemView.findViewById(R.id.title);
        PlanHeaderItem current = headerHolder.item;
        titleView.setText((CharSequence) current.title);
        // Writes item.checked into the checkbox with its listener detached, so binding itself
        // never calls toggle.
        headerHolder.bindCheckbox();
    }
}
