package velrato.android.common.structure.domain.session;

import velrato.android.common.structure.data.http.BaseRequest;

import okhttp3.RequestBody;

public final class PublicIpFetcher$1 extends BaseRequest {
    final PublicIpFetcher fetcher;

    public PublicIpFetcher$1(PublicIpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected final void addHeaders() {
    }

    @Override
    protected final void addBody() {
        // GET is used with a null body, since nothing is sent.
        super.setMethod("GET", (RequestBody)null);
    }

    @Override
    protected final String getBaseUrl() {
        // A public service that replies with the caller's public IP address.
        return "http://api.ipify.org";
    }

    @Override
    protected final String getPath() {
        // An empty path sends the request to the base URL itself.
        return "";
    }
}
