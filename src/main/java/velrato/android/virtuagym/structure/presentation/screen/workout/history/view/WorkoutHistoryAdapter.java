/*
 * Binds workout summaries to history rows: title, relative start and end dates, cover image,
 * progress bar and percentage, done-activity count and a remove button. Rows whose end day lies
 * before today are dimmed and gray-filtered. The activity sets removeListener and replaces items
 * through showHistory. Each bind copies that listener into the holder and attaches a click handler
 * that passes the row's summary back.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutHistoryAdapter extends RecyclerView.Adapter {

    WorkoutHistoryItemViewHolder.OnRemoveClickListener removeListener;
    /**
     * Starts empty, so getItemCount is 0 before the first load.
     */
    List<WorkoutSummary> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final WorkoutHistoryItemViewHolder holder = (WorkoutHistoryItemViewHolder) holder1;

        // A null adapter listener leaves whatever the holder already had.
        if (removeListener != null) {
            holder.removeListener = removeListener;
        }

        final WorkoutSummary summary = items.get(position);
        holder.mTitle.setText(summary.title);

        holder.mDuration.setText(formatDuration(summary, holder));

        // The cover URL is a fixed thumbnail base followed by summary.subtitle.
        String imageUrl = "https://static.app.example/thumb/plan/cover/hd/" + summary.subtitle;
        holder.imageLoader.load(imageUrl).centerCrop().into(holder.mImage);

        // Expired means today's midnight is after the end day's last moment: a plan that ended
        // yesterday is expired, one ending today is not.
        boolean isExpired = DateTime.now().atTime(0, 0, 0).isAfter(summary.endTime.atEndOfDay());
        holder.mImage.setColorFilter(isExpired ? holder.grayFilter : null);
        holder.itemView.setAlpha(isExpired ? 0.8f : 1.0f);

        int percent = WorkoutHistoryItemViewHolder.getProgressPercent(summary);
        holder.mProgressBar.setProgress(percent);
        // For example, 3 of 4 activities gives 75, shown as "75 %".
        holder.mProgressText.setText(percent + " %");

        String exercisesDoneText = String.format(holder.resourceProvider.getString(R.string.current_workout_exercises_done),
                Integer.valueOf(summary.doneActivities));
        holder.mExercisesDone.setText(exercisesDoneText);
        // When a listener is present the click handler is replaced on every bind, so a recycled
        // holder removes the summary it now shows, not an earlier one.
        if (holder.removeListener != null) {
            holder.mRemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.removeListener.onRemoveClicked(summary);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_workout_history_item, parent, false);
        return new WorkoutHistoryItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    private String formatDuration(WorkoutSummary summary, WorkoutHistoryItemViewHolder holder) {
        String start = WorkoutHistoryItemViewHolder.formatRelativeDate(summary.startTime);
        String end = WorkoutHistoryItemViewHolder.formatRelativeDate(summary.endTime);

        boolean isExpired = DateTime.now().atTime(0, 0, 0).isAfter(summary.endTime.atEndOfDay());
        // Future means the start day begins after today ends; expired is checked first, and
        // anything else, such as a plan running today, uses the plain format.
        boolean isFuture = DateTime.now().atEndOfDay().isBefore(summary.startTime.atTime(0, 0, 0));

        return isExpired ? String.format(holder.resourceProvider.getString(R.string.current_workout_start_end_expired), start, end)
                : isFuture ? String.format(holder.resourceProvider.getString(R.string.current_workout_start_end_future), start, end)
                : String.format(holder.resourceProvider.getString(R.string.current_workout_start_end), start, end);
    }
}
