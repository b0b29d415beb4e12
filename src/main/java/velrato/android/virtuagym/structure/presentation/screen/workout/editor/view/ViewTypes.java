/*
 * Holds the day list's two view-type ids: 0 for day rows and 1 for the add-day row.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

/**
 * Singleton, defining view types of the single workout editor sub-layouts.
 */
public final class ViewTypes {

    private static final int firstViewType = 0;
    private static int secondViewType = 1;
    public static ViewTypes instance = null;

    private ViewTypes() {
        instance = this;
        secondViewType = 1;


    }

    static {
        // The static initializer builds the single instance, which stores itself in instance.
        new ViewTypes();
    }

    public static int getFirstViewType() {
        return firstViewType;
    }

    public static int getSecondViewType() {
        return secondViewType;
    }
}
