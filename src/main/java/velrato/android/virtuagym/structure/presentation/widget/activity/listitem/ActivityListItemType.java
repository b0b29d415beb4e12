/*
 * Exposes two int values through static getters. The static block builds the single instance,
 * whose constructor sets first to 1 and second to 2, so getFirst returns 1 and getSecond returns
 * 2.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

public final class ActivityListItemType {
    public static ActivityListItemType instance;
    private static int second = 0;
    private static int first = 0;

    private ActivityListItemType() {
        instance = this;
        first = 1;
        second = 2;
    }

    static {
        new ActivityListItemType();
    }

    public static final int getSecond() {
        return second;
    }

    public static final int getFirst() {
        return first;
    }
}
