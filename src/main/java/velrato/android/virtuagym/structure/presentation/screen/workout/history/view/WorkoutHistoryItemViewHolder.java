/*
 * Holds one history row's views and the helpers the adapter needs to fill it: an image loader,
 * string resources and a gray color filter. The constructor binds views, injects helpers and
 * builds the filter, so a holder is ready as soon as onCreateViewHolder returns. Two static
 * helpers compute the progress percentage and the relative date text that the adapter shows.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;

public class WorkoutHistoryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Copied from the adapter on bind; stays null while the adapter has no listener.
     */
    OnRemoveClickListener removeListener;
    ImageLoader imageLoader;
    ResourceProvider resourceProvider;
    ColorFilterFactory colorFilterProvider;
    ColorMatrixColorFilter grayFilter;

    @InjectView(com.facebook.R.id.title) TextView mTitle;
    @InjectView(com.facebook.R.id.image) ImageView mImage;
    @InjectView(R.id.remove_button) ImageView mRemoveButton;
    @InjectView(R.id.duration) TextView mDuration;
    @InjectView(R.id.progress) ProgressBar mProgressBar;
    @InjectView(R.id.done_exercises) TextView mExercisesDone;
    @InjectView(R.id.done_percentage) TextView mProgressText;

    public WorkoutHistoryItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
        // Built once per holder and applied by the adapter only to expired rows.
        this.grayFilter = ColorFilterFactory.createGrayFilter();
    }

    static int getProgressPercent(WorkoutSummary workoutSummary) {
        // Widening to double avoids integer division: 2 of 3 gives 66.67, rounded to 67; 0 of 0
        // gives NaN, which rounds to 0.
        double totalActivities = workoutSummary.totalActivities;
        return (int) Math.round(workoutSummary.doneActivities / totalActivities * 100.0);
    }

    @NonNull
    static String formatRelativeDate(DateTime startTime) {
        return DateUtils.getRelativeTimeSpanString(startTime.getMillis(),
                System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    public interface OnRemoveClickListener {
        void onRemoveClicked(final WorkoutSummary workoutSummary);
    }
}
