package velrato.android.common.structure.data.api.request;

import okhttp3.RequestBody;

/**
 * A DELETE of the item the subclass's path names.
 */
public abstract class BaseApiUrlProvider extends ApiRequest {
    @Override
    protected void addBody() {
        setMethod("DELETE", (RequestBody) null);
    }
}
