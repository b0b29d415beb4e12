package velrato.android.common.structure.data.api.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A PUT whose body is the subclass's JSON object. The API uses PUT both to create and to update.
 */
public abstract class JsonPutRequest extends ApiRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected abstract JSONObject getJsonBody();

    /**
     * A null body is sent as an empty JSON object.
     */
    static RequestBody toBody(JSONObject json) {
        return RequestBody.create(JSON, json == null ? "{}" : json.toString());
    }

    @Override
    protected void addBody() {
        setMethod("PUT", toBody(getJsonBody()));
    }
}
