package velrato.android.common.structure.domain.task;

/**
 * Hands out the primary color of the app (the primary club's color when there is one).
 */
public interface PrimaryColor {
    int getPrimaryColor();

    default int getColor() {
        return getPrimaryColor();
    }
}
