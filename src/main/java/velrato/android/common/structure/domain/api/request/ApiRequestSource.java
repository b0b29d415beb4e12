package velrato.android.common.structure.domain.api.request;

import velrato.android.common.structure.domain.api.login.LoginResult;

import rx.j;

/**
 * Fetch a closed range, from since up to a caller-supplied now, or everything.
 */
public interface ApiRequestSource {
    public abstract j<LoginResult> fetchBetween(String since, String until);

    public abstract j<LoginResult> fetchSince(String since, String now);

    public abstract j<LoginResult> fetchAll();
}
