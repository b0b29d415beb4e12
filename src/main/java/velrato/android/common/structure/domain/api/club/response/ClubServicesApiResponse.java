package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

/**
 * API envelope whose result is the services clubs offer (api v1); the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ClubServicesApiResponse extends BaseApiResponse<ClubServiceJsonModel> {
    @JsonField(name = "result")
    public List<ClubServiceJsonModel> services;

    @Override
    public List<ClubServiceJsonModel> getResult() {
        return services;
    }
}
