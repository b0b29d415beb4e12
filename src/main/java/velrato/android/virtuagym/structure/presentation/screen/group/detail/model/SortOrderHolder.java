/*
 * Supplies the constant 0 through getDefaultOrder; the static block builds the one instance, whose
 * constructor stores itself in instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

public final class SortOrderHolder {
    private static final int defaultOrder = 0;
    public static SortOrderHolder instance = null;

    static {
        new SortOrderHolder();
    }

    private SortOrderHolder() {
        instance = this;
    }

    public static int getDefaultOrder() {
        return defaultOrder;
    }
}
