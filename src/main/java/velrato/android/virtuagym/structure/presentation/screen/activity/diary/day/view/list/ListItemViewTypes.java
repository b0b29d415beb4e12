/*
 * Holds four list view-type ints behind static getters. The first and second come from
 * ActivityListItemType, while the plan header and footer types are fixed at 3 and 4.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemType;

public final class ListItemViewTypes {

    private static int firstType = 1;
    public static int getFirstType() {
        return firstType;
    }

    private static int secondType = 2;
    public static int getSecondType() {
        return secondType;
    }

    private static int thirdType = 3;
    public static int getPlanHeaderViewType() {
        return thirdType;
    }

    private static int fourthType = 4;
    public static int getPlanFooterViewType() {
        return fourthType;
    }

    public static ListItemViewTypes instance;

    static {
        // Runs after the field initializers above, so the constructor's values replace the
        // defaults 1 and 2 before any getter can return.
        new ListItemViewTypes();
    }

    private ListItemViewTypes() {
        instance = this;
        firstType = ActivityListItemType.getFirst();
        secondType = ActivityListItemType.getSecond();
        thirdType = 3;
        fourthType = 4;
    }
}
