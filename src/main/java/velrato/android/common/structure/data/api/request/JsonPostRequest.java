package velrato.android.common.structure.data.api.request;

import org.json.JSONObject;

/**
 * A POST whose body is the subclass's JSON object.
 */
public abstract class JsonPostRequest extends ApiRequest {
    protected abstract JSONObject getJsonBody();

    @Override
    protected void addBody() {
        setMethod("POST", JsonPutRequest.toBody(getJsonBody()));
    }
}
