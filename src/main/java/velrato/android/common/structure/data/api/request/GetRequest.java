package velrato.android.common.structure.data.api.request;

import okhttp3.RequestBody;

/**
 * A GET of the subclass's path; nothing is sent in the body.
 */
public abstract class GetRequest extends ApiRequest {
    @Override
    protected void addBody() {
        setMethod("GET", (RequestBody) null);
    }
}
