/*
 * Holds the view type ids that tell the workout detail list which delegate draws each row. The
 * activity and linked ids are taken from ActivityListItemType so that they match that widget's
 * ids.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemType;

/** View type ids of the items shown in the workout detail list. */
public final class WorkoutDetailViewTypes {
    public static WorkoutDetailViewTypes INSTANCE = null;
    public static int getViewTypeActivity() {
        return viewTypeActivity;
    }

    public static int getViewTypeLinked() {
        return viewTypeLinked;
    }

    public static int getViewTypeDayHeader() {
        return viewTypeDayHeader;
    }

    public static int getViewTypeHeader() {
        return viewTypeHeader;
    }

    private static int viewTypeActivity = 1;
    private static int viewTypeLinked = 2;
    private static int viewTypeDayHeader = 3;
    private static int viewTypeHeader = 4;

    static {
        // This block runs after the field initializers above, so the values the constructor sets
        // for the first two ids are the ones that remain. Placed above those initializers, the
        // literals 1 and 2 would overwrite them.
        new WorkoutDetailViewTypes();
    }

    private WorkoutDetailViewTypes() {
        INSTANCE = this;
        viewTypeActivity = ActivityListItemType.getFirst();
        viewTypeLinked = ActivityListItemType.getSecond();
        viewTypeDayHeader = 3;
        viewTypeHeader = 4;
    }
}
