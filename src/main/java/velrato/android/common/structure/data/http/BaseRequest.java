package velrato.android.common.structure.data.http;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * An HTTP request described by its parts: the subclass names the base url and the path, adds its
 * headers and sets the method with its body. build() puts them together into an okhttp Request.
 */
public abstract class BaseRequest {

    private Request.Builder builder;

    protected abstract String getBaseUrl();

    protected abstract String getPath();

    protected abstract void addHeaders();

    /**
     * Must call setMethod, e.g. setMethod("GET", null).
     */
    protected abstract void addBody();

    public final Request build() {
        builder = new Request.Builder().url(getBaseUrl() + getPath());
        addHeaders();
        addBody();
        return builder.build();
    }

    protected final void header(String name, String value) {
        builder.header(name, value);
    }

    protected final void setMethod(String method, RequestBody body) {
        builder.method(method, body);
    }

    protected final void setMethodAndBody(String method, RequestBody body) {
        setMethod(method, body);
    }
}
