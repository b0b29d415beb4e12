/*
 * Holds the view-type keys GroupCardAdapter uses to pick its delegates: group tiles are 0, and the
 * overview tile is groupItemType + 1, which is 1.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

public final class ViewTypes {

    private ViewTypes() {
        super();
        INSTANCE = this;
        moreItemType = groupItemType + 1;
    }

    public static ViewTypes INSTANCE = null;

    private static final int groupItemType = 0;
    private static int moreItemType = 1;

    static {
        // This runs after the INSTANCE = null initializer because static initializers run in
        // source order; if this block came earlier, that line would reset INSTANCE to null.
        new ViewTypes();
    }

    public static int getGroupItemType() {
        return groupItemType;
    }

    public static int getMoreItemType() {
        return moreItemType;
    }

}
