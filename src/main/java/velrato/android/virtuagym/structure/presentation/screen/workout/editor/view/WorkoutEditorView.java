package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

/**
 * Contract the workout editor screen implements. The show methods push state to the screen, and
 * the get methods read the user's current input.
 */
public interface WorkoutEditorView {
    /** Closes the screen (finish() itself saves the plan first). */
    void finishScreen();

    void showActivityList();

    void hideActivityList();

    void showNoContent();

    void hideNoContent();

    void hideLoader();

    void showTitle(String title);

    String getName();

    void showName(String name);

    String getDescription();

    void showDescription(String description);

    /** Spinner positions: level (difficulty), goal and days per week (0 = one day). */
    int getLevel();

    void showLevel(int level);

    int getGoal();

    void showGoal(int goal);

    int getDayOption();

    void showDayOption(int option);

    /** The selected day's activities. */
    void showItems(List<SortableItem> items);

    /** The day list (days plus the add-day item). */
    void showDayItems(List<SortableItem> items);

    void showDaysLabel(String label);

    long getId();

    DateTime getDate();

    void notifyActivitiesChanged();

    void notifyActivityMoved(int fromPosition, int toPosition);

    ArrayList<TooltipState> getTooltips();

    void showCopyToDayDialog(int dayCount);

    void showMoveToDayDialog(int dayCount);

    void showDayMenu(List<? extends DayMenuAction> options);

    void showDiscardDialog();

    void scrollToDay(int position);

    void scrollToLastDay();
}
