package velrato.android.common.structure.domain.task;

/**
 * Hands out the accent color of the app (the primary club's accent when there is one).
 */
public interface AccentColor {
    int getAccentColor();

    default int getColor() {
        return getAccentColor();
    }
}
