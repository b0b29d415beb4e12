/*
 * Binds the seven views of a history row into a WorkoutHistoryItemViewHolder when its constructor
 * calls ButterKnife.inject, and nulls them again in reset. The adapter's onBindViewHolder reads
 * these fields, so a layout missing any id fails here when the holder is created rather than at
 * bind time.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutHistoryItemViewHolder$$ViewInjector<T extends WorkoutHistoryItemViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T holder, Object source) {
        // Title and image ids come from a different R class than the other five; the row layout
        // must still contain views with those ids.
        holder.mImage = (ImageView) finder
                .castView((View) finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImage'"),
                        com.facebook.R.id.image, "field 'mImage'");
        holder.mTitle = (TextView) finder
                .castView((View) finder.findRequiredView(source, com.facebook.R.id.title, "field 'mTitle'"),
                        com.facebook.R.id.title, "field 'mTitle'");
        holder.mDuration = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.duration, "field 'mDuration'"), R.id.duration,
                        "field 'mDuration'");
        // castView fails with the quoted field name if the view with this id is not a ProgressBar.
        holder.mProgressBar = (ProgressBar) finder
                .castView((View) finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'"), R.id.progress,
                        "field 'mProgressBar'");
        holder.mProgressText = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.done_percentage, "field 'mProgressText'"),
                        R.id.done_percentage, "field 'mProgressText'");
        holder.mExercisesDone = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.done_exercises, "field 'mExercisesDone'"),
                        R.id.done_exercises, "field 'mExercisesDone'");
        // The remove button is bound as an ImageView; the adapter only sets its click listener.
        holder.mRemoveButton = (ImageView) finder
                .castView((View) finder.findRequiredView(source, R.id.remove_button, "field 'mRemoveButton'"),
                        R.id.remove_button, "field 'mRemoveButton'");
    }

    @Override
    public void reset(T holder) {
        holder.mImage = null;
        holder.mTitle = null;
        holder.mDuration = null;
        holder.mProgressBar = null;
        holder.mProgressText = null;
        holder.mExercisesDone = null;
        holder.mRemoveButton = null;
    }

}
