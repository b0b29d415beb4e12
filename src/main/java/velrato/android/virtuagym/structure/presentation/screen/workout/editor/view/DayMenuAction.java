/*
 * Lists the actions in a workout day's menu; each carries the string resource id that getNameResId
 * returns as its label.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import velrato.android.virtuagym.pro.anc.R;

public enum DayMenuAction {
    DUPLICATE_DAY(R.string.workout_editor_duplicate_day),
    DELETE_DAY(R.string.workout_editor_delete_day);

    private final int nameResId;

    DayMenuAction(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
