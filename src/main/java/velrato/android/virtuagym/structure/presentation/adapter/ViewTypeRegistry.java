/*
 * Keeps a static view type that the static initializer and the private constructor both set to 1,
 * so getViewType always returns 1.
 */
package velrato.android.virtuagym.structure.presentation.adapter;

public final class ViewTypeRegistry {

    private static int viewType;
    public static ViewTypeRegistry instance = null;

    static {
        viewType = 1;
        new ViewTypeRegistry();
    }

    private ViewTypeRegistry() {
        instance = this;
        viewType = 1;
    }

    public static int getViewType() {
        return viewType;
    }
}
