/*
 * Contract for a workout detail screen. Its caller pushes the title, day number, summary counts,
 * list items, duration and description into it, switches loading and empty states, and reads the
 * workout id and date back. The screen also forwards edit, delete and start clicks, and can open
 * the editor or close.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

import java.util.List;

public interface WorkoutDetailView {

    void showTitle(String title);

    void showDayNumber(int dayNumber);

    void showSummary(String summary, int count, int total);

    void showItems(List<SortableItem> items);

    void showDuration(int duration);

    void showDescription(String description);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    long getWorkoutId();

    DateTime getWorkout();

    void onEditClicked();

    void onDeleteClicked();

    void onStartClicked();

    void showEditor();

    void closeScreen();
}
