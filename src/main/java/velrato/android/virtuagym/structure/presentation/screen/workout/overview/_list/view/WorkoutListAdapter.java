/*
 * Binds workout list items to row views in a RecyclerView. The fragment swaps in a whole new list
 * through the items field and sets the click listener, which each holder keeps from the moment it
 * is created. onBindViewHolder fills one row's thumbnail, title, duration label, equipment and pro
 * marker from one item.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkoutListAdapter extends RecyclerView.Adapter {

    /**
     * WorkoutListFragment.setItems replaces this list as a whole. It starts empty, so getItemCount
     * returns 0 until data arrives.
     */
    List<WorkoutListItem> items;

    public WorkoutListAdapter() {
        items = Collections.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_workout_list_item, parent, false);
        // The listener is copied into the holder here, so a listener assigned later does not reach
        // holders that already exist.
        return new WorkoutListAdapterViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutListAdapterViewHolder viewHolder = (WorkoutListAdapterViewHolder) holder;
        WorkoutListItem item = items.get(position);
        // A new click listener is set on every bind, because a recycled holder shows a different
        // item each time.
        viewHolder.itemView.setOnClickListener(new WorkoutListAdapterViewHolder.ItemClickListener(viewHolder, item));

        // Thumbnail address is the static host's plan thumbnail path plus item.thumbnail. The
        // default thumbnail shows while loading and when loading fails.
        String thumbUrl = AppBase.instance.getStaticHostname() + "/thumb/plan/thumb/hd/" + item.thumbnail;
        viewHolder.imageLoader.load(thumbUrl).placeholder(R.drawable.img_workoutplan_default_thumb)
                .errorResource(R.drawable.img_workoutplan_default_thumb).into(viewHolder.mThumb);

        viewHolder.mTitle.setText(item.title);

        long durationInSeconds = item.duration;
        long workoutsPerWeek = item.workoutsPerWeek;
        TimeSpan duration = new TimeSpan(durationInSeconds, TimeUnit.SECONDS);
        int minutes = duration.getTotalMinutes();
        // Durations above a quarter hour are rounded up to the next multiple of five minutes
        if (minutes > 15) {
            // Worked example: 17 minutes gives roundedDown 15 and roundUp 5, so 20 minutes; 20
            // minutes stays 20; 15 minutes or less is left as is.
            int roundedDown = minutes - minutes % 5;
            int roundUp = minutes % 5 == 0 ? 0 : 5;
            duration = new TimeSpan(roundedDown + roundUp, TimeUnit.MINUTES);
        }
        String durationText = viewHolder.durationFormatter.formatDuration(duration, TimeUnit.MINUTES);
        // With workoutsPerWeek at 2 the label is the duration text, a space, the distributed-over
        // string, a space, then the per-week string for 2. With 0 or 1 it is the duration text
        // alone.
        String durationLabel = workoutsPerWeek > 1L
                ? durationText + String.format(" %s %s",
                viewHolder.resources.getString(R.string.workout_duration_distributed_over),
                viewHolder.resources.getStringWithLong(R.string.workouts_per_week, workoutsPerWeek))
                : durationText;
        viewHolder.mDuration.setText(durationLabel);

        // TextUtils.isEmpty is true for both null and "", so either one falls back to the
        // no-equipment string.
        String equipment = !TextUtils.isEmpty(item.equipment)
                ? item.equipment : viewHolder.resources.getString(R.string.workouts_no_equipment);
        viewHolder.mEquipment.setText(equipment);

        // Both branches set the icon and the color filter, so a recycled holder never keeps the
        // gray look of an earlier pro item.
        if (item.pro && !viewHolder.userSettings.isPro()) {
            viewHolder.mProIcon.setVisibility(View.VISIBLE);
            viewHolder.mThumb.setColorFilter(viewHolder.grayFilter);
        } else {
            viewHolder.mProIcon.setVisibility(View.GONE);
            viewHolder.mThumb.setColorFilter(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    OnItemClickListener listener;

    interface OnItemClickListener {
        void onItemClicked(WorkoutListItem item);
    }
}
