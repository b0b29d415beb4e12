/*
 * Fetches the club's app settings as an Rx Single. The request result is parsed by the injected
 * settingsResponse and then mapped to ClubAppSettings by the injected clubSettings. Both fields
 * are set by ClubSettingsLoaderMembersInjector and are read when the chain is built.
 */
package velrato.android.common.structure.domain.api.clubsettings.fetch;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.clubsettings.request.ClubSettingsApiRequest;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsResponseType;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettings;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettingsMapper;

import java.util.List;

import rx.Single;

/**
 * Fetches the club settings from the API.
 */
public final class ClubSettingsLoader extends ApiCallHelper {

    /**
     * Set by ClubSettingsLoaderMembersInjector. It must be present before getClubSettings builds
     * the chain.
     */
    ClubAppSettingsResponseType settingsResponse;

    ClubAppSettingsMapper clubSettings;

    @Nullable
    public final Single<List<ClubAppSettings>> getClubSettings() {
      return execute(new ClubSettingsApiRequest())
              .map(new ApiResponseFunc<>(settingsResponse))
              .map(new JsonModelMapper<>(clubSettings));
    }
}
