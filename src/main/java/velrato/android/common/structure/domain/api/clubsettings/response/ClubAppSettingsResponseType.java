/*
 * Binds the generic response parser to the club app settings response class and its JSON model
 * type.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

/**
 * Gives us a typed version of the api response model
 */
public final class ClubAppSettingsResponseType extends ApiResponseParser<ClubAppSettingsApiResponse, ClubAppSettingsJsonModel> {
    /**
     * The base parser learns which concrete response class to produce from this method.
     */
    @Override
    protected final Class<ClubAppSettingsApiResponse> getResponseClass() {
        return ClubAppSettingsApiResponse.class;
    }
}
