package velrato.android.common.structure.data.api.jsonModel;

/**
 * Thrown when a json model received from the API cannot be turned into a domain model.
 */
public class InvalidJsonModelException extends Exception {

    public InvalidJsonModelException(Throwable cause) {
        super(cause);
    }
}
