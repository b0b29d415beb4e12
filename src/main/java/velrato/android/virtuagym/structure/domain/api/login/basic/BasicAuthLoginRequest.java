/*
 * Login request bound to ClubConfig.clubId through ClubRestrictedApiRequest. It returns the email
 * and password given at construction and chooses basic auth as the auth type.
 */
package velrato.android.virtuagym.structure.domain.api.login.basic;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.request.ClubRestrictedApiRequest;

/**
 * Login request that sends the credentials with basic auth.
 */
public final class BasicAuthLoginRequest extends ClubRestrictedApiRequest {
	private final String password;
	private final String username;

	public BasicAuthLoginRequest(DataStore dataStore, String email, String password) {
		super(dataStore, ClubConfig.clubId);
		// The email argument is stored as username and returned from getEmail.
		this.username = email;
		this.password = password;
	}

	@Override
	protected String getEmail() {
		return username;
	}

	@Override
	protected String getPassword() {
		return password;
	}

	@Override
	protected AuthType getAuthType() {
		return AuthType.AUTH_TYPE_BASIC_AUTH;
	}
}
