package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of MedicalInfoJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class MedicalInfoApiResponse extends BaseApiResponse<MedicalInfoJsonModel> {
    @JsonField
    public List<MedicalInfoJsonModel> result;

    @Override
    public List<MedicalInfoJsonModel> getResult() {
        return result;
    }
}
