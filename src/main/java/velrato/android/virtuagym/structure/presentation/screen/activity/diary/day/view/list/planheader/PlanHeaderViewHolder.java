/*
 * Holds a plan header row and keeps its checkbox in step with the bound item's checked flag.
 * toggle flips item.checked and reports the item to the listener. It runs on root-view taps set by
 * the delegate and on checkbox changes. bindCheckbox runs on bind and on onRefresh. It writes the
 * flag into the checkbox and then reattaches a listener that calls toggle. item must be set before
 * toggle, onRefresh or bindCheckbox run.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener;
import velrato.android.virtuagym.pro.anc.R;

public final class PlanHeaderViewHolder extends RecyclerView.ViewHolder implements RefreshListener {
    /**
     * Set by PlanHeaderDelegate on each bind; null before the first bind.
     */
    PlanHeaderItem item;
    private final PlanHeaderViewHolder.PlanHeaderListener listener;

    public PlanHeaderViewHolder(View itemView,
                                PlanHeaderViewHolder.PlanHeaderListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Static so the delegate's click lambda can pass the holder. The listener sees the flag after
     * the flip: an unchecked item reaches onClick with checked true.
     */
    public static final void toggle(PlanHeaderViewHolder holder) {
        PlanHeaderItem item = holder.item;
        item.checked = !item.checked;
        holder.listener.onClick(item);
    }

    private final BrandAwareCheckBox getCheckbox() {
        BrandAwareCheckBox box = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
        return box;
    }

    @Override
    public final void onRefresh() {
        // Re-reads item.checked, so a flag changed elsewhere, such as by select or deselect, shows
        // without a rebind.
        bindCheckbox();
    }

    final void bindCheckbox() {
        // Detach the listener so setting the state does not trigger a toggle
        getCheckbox().setOnCheckedChangeListener(null);
        BrandAwareCheckBox box = getCheckbox();
        box.setChecked(item.checked);
        // Attached only after setChecked. A user tap then flips the checkbox and toggle flips
        // item.checked too, which keeps the two equal.
        getCheckbox().setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button,
                                               boolean isChecked) {
                toggle(PlanHeaderViewHolder.this);
            }
        });
    }

    public interface PlanHeaderListener {
        void onClick(PlanHeaderItem item);
    }
}
