package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.List;

/**
 * API envelope whose result is the clubs of a club search (api v1); the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ClubV1ApiResponse extends BaseApiResponse<ClubV1JsonModel> {
    @JsonField
    public List<ClubV1JsonModel> result;

    @Override
    public List<ClubV1JsonModel> getResult() {
        return result;
    }
}
