package velrato.android.common.structure.data.db;

/**
 * Thrown when a cursor row cannot be turned into an entity (missing column, bad value).
 */
public class InvalidCursorException extends Exception {

    public InvalidCursorException(Throwable cause) {
        super(cause);
    }
}
