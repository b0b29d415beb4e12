package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of ClubV0JsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ClubV0ApiResponse extends BaseApiResponse<ClubV0JsonModel> {
    @JsonField
    public List<ClubV0JsonModel> result;

    @Override
    public List<ClubV0JsonModel> getResult() {
        return result;
    }
}
