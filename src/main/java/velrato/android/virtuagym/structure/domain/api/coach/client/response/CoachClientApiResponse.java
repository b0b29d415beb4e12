package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.CoachClientJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of CoachClientJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class CoachClientApiResponse extends BaseApiResponse<CoachClientJsonModel> {
    @JsonField
    public List<CoachClientJsonModel> result;

    @Override
    public List<CoachClientJsonModel> getResult() {
        return result;
    }
}
