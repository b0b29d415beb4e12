/*
 * Binds the generic ApiResponseParser to the user-settings response and JSON model types. Its
 * single override hands the base the response class object.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

public final class UserSettingsResponseMapper
	extends ApiResponseParser<UserSettingsApiResponse, UserSettingsJsonModel>
{
	@Override
	protected final Class<UserSettingsApiResponse> getResponseClass()
	{
		return UserSettingsApiResponse.class;
	}
}
