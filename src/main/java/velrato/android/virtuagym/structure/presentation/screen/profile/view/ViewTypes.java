/*
 * Provides the profile adapter's two view-type numbers: the header type is always 0, and the stats
 * type is 1, set once during class initialisation.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

public final class ViewTypes {
    public static ViewTypes INSTANCE = null;

    private final static int HEADER = 0;
    private static int stats = 1;

    static {
        new ViewTypes();
    }

    private ViewTypes() {
        stats = HEADER + 1;
        INSTANCE = this;
    }

    public static int getHeaderType() {
        return HEADER;
    }

    public static int getStatsType() {
        return stats;
    }
}
