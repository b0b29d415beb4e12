/*
 * Login that changes route depending on a boolean resource. When is_login_restricted_to_club is
 * true, it runs a BasicAuthLoginRequest tied to the configured club through the inherited
 * executeLogin. Otherwise it falls back to ApiLogin's own fetchBetween. Both fields come from
 * RestrictedLoginMembersInjector and must be set before fetchBetween runs.
 */
package velrato.android.virtuagym.structure.domain.api.login.club;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.api.login.ApiLogin;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.api.login.basic.BasicAuthLoginRequest;

import rx.Single;

/**
 * This class extends ApiLogin with some changes to support logins to specific clubs.
 */
public final class RestrictedLogin extends ApiLogin implements ApiRequestSource {
	ResourceProvider settings;
	DataStore dataSource;

	@Override
	public Single<LoginResult> fetchBetween(String username, String password) {
		if (settings.getBoolean(R.bool.is_login_restricted_to_club)) {
			// Uses the injected DataStore, so the restricted path needs dataSource as well as
			// settings; the unrestricted path reads only settings.
			return executeLogin(new BasicAuthLoginRequest(dataSource, username, password));
		} else {
			return super.fetchBetween(username, password);
		}
	}
}
