/*
 * Holds the comment row's view type, always 0; the static block creates the single instance when
 * the class loads.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

public final class ViewTypes {

    private ViewTypes() {
        instance = this;
    }

    public static int getViewType() {
        return viewType;
    }

    public static ViewTypes instance = null;
    private static final int viewType = 0;

    static {
        new ViewTypes();
    }
}
