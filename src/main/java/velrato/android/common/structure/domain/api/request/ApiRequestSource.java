/*
 * Declares three asynchronous loads yielding a LoginResult: between since and until, from since to
 * now, or everything.
 */
package velrato.android.common.structure.domain.api.request;

import velrato.android.common.structure.domain.api.login.LoginResult;

import rx.Single;

public interface ApiRequestSource {
    public abstract Single<LoginResult> fetchBetween(String since, String until);

    public abstract Single<LoginResult> fetchSince(String since, String now);

    public abstract Single<LoginResult> fetchAll();
}
