/*
 * Draws the header row of the workout detail list. It inflates the header layout into a plain
 * holder. On bind it copies the PlanHeaderItem's duration text, difficulty title and icon, goal
 * type name, equipment and description into views found by id, and hides the description block
 * when there is no description.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.header;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.PlanHeaderItem;

public final class WorkoutHeaderDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_workout_detail_header);
        return (RecyclerView.ViewHolder)(new WorkoutHeaderViewHolder(view));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem headerItem) {
        WorkoutHeaderViewHolder headerHolder = (WorkoutHeaderViewHolder)holder;
        PlanHeaderItem item = (PlanHeaderItem)headerItem;
        ((TextView)headerHolder.itemView.findViewById(R.id.workout_duration))
                .setText((CharSequence)item.getDurationText());
        // The difficulty supplies both a string resource for the level label and a drawable
        // resource for its icon; a null level throws NullPointerException here.
        Difficulty level = item.getLevel();
        ((TextView)headerHolder.itemView.findViewById(R.id.workout_level))
                .setText(level.getTitleResId());
        ((BrandAwareImageView)headerHolder.itemView.findViewById(R.id.workout_level_icon))
                .setImageResource(level.getIconResId());
        ((TextView)headerHolder.itemView.findViewById(R.id.workout_goal))
                .setText(item.getType().getNameResId());
        ((TextView)headerHolder.itemView.findViewById(R.id.workout_equipment))
                .setText((CharSequence)item.getEquipment());
        // Visibility is set on every bind, not only when hiding, because a recycled holder keeps
        // the state of the row it showed before.
        String description = item.getDescription();
        int visibility;
        // TextUtils.isEmpty treats null and an empty string alike, so both hide the container with
        // View.GONE (8), which also removes it from the layout; any other text shows it with
        // View.VISIBLE (0).
        if(TextUtils.isEmpty((CharSequence)description)) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        ((LinearLayout)headerHolder.itemView.findViewById(R.id.workout_description_container))
                .setVisibility(visibility);
        ((TextView)headerHolder.itemView.findViewById(R.id.workout_description))
                .setText((CharSequence)description);
    }
}
