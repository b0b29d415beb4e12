/*
 * Holds the home list view type ids (header 0, summary 1, footer 2) behind static getters; the
 * static block builds the single instance, whose constructor publishes itself as INSTANCE.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter;

public final class ViewTypes {

    public static ViewTypes INSTANCE = null;

    static {
        new ViewTypes();
    }

    private ViewTypes() {
        INSTANCE = this;
        TYPE_SUMMARY = 1;
        TYPE_FOOTER = 2;
    }

    private static final int TYPE_HEADER = 0;

    private static int TYPE_SUMMARY = 1;

    private static int TYPE_FOOTER = 2;

    /**
     * Static, so a call written as ViewTypes.INSTANCE.getTypeHeader() never dereferences INSTANCE.
     */
    public static int getTypeHeader() {
        return TYPE_HEADER;
    }

    public static int getTypeSummary() {
        return TYPE_SUMMARY;
    }

    public static int getTypeFooter() {
        return TYPE_FOOTER;
    }
}
