/*
 * Holds one workout row's views and the helpers the adapter reads while binding. The constructor
 * binds the views, has the view component inject resources, formatter, user profile, color filter
 * factory and image loader, and then builds a gray filter. ItemClickListener passes a row click,
 * with that row's item, to the listener the holder was given.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;

public class WorkoutListAdapterViewHolder extends RecyclerView.ViewHolder {

    /**
     * WorkoutListAdapterViewHolderMembersInjector sets these five fields when the view component
     * injects this holder.
     */
    ResourceProvider resources;
    DurationFormatter durationFormatter;
    UserProfile userSettings;
    ColorFilterFactory colorFilterFactory;
    ImageLoader imageLoader;

    @InjectView(R.id.workoutplan_img) ImageView mThumb;
    @InjectView(R.id.workoutplan_title) TextView mTitle;
    @InjectView(R.id.workoutplan_duration) TextView mDuration;
    @InjectView(R.id.workoutplan_equipment) TextView mEquipment;
    @InjectView(R.id.workoutplan_pro) View mProIcon;

    final WorkoutListAdapter.OnItemClickListener listener;
    /**
     * Built once for each holder and reused on every bind that grays out a pro thumbnail.
     */
    final ColorMatrixColorFilter grayFilter;

    public WorkoutListAdapterViewHolder(View view, WorkoutListAdapter.OnItemClickListener listener) {
        super(view);
        this.listener = listener;

        // Views are bound before the component injection, and both finish before the adapter can
        // bind an item.
        ButterKnife.inject(this, view);
        VirtuagymComponents.createViewComponent(view).inject(this);

        grayFilter = ColorFilterFactory.createGrayFilter();
    }

    /**
     * Row click: hands the bound item to the listener the holder was created with.
     */
    static final class ItemClickListener implements View.OnClickListener {
        final WorkoutListAdapterViewHolder viewHolder;
        final WorkoutListItem item;

        ItemClickListener(WorkoutListAdapterViewHolder viewHolder, WorkoutListItem item) {
            this.viewHolder = viewHolder;
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // With a null listener, the click does nothing.
            if (viewHolder.listener != null) {
                viewHolder.listener.onItemClicked(item);
            }
        }
    }
}
