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
    void showMessageRes(int messageResId);

    void showError(String message);

    void showErrorRes(int messageResId);

    void showDescription(String description);

    void showColor(int color);

    void showDate(String dateString);

    void showItems(List<SortableItem> items);

    void showSelectedItems(List<SortableItem> items);

    void showEmpty();

    void showCount(int count);

    void showName(String name);

    void showLoading();

    void hideProgress();

    /**
     * Shows count items starting at startPosition.
     */
    void showRange(int startPosition, int count);

    void finishScreen();

    void setResultCode(int resultCode);
    void showDiscardDialog();

    void showConfirmDialog();

    void showSaved();

    String getName();

    String getDescription();

    int getCount();

    int getPosition();

    int getType();

    long getId();

    DateTime getDate();

    void showDatePicker();

    void showTimePicker();

    /**
     * Only the actions passed in are offered in the day menu.
     */
    void showDayMenu(List<? extends DayMenuAction> validActions);

    /**
     * The duration is given in whole minutes.
     */
    void showDuration(int durationInMinutes);

    ArrayList<TooltipState> getSelectedDays();
}
