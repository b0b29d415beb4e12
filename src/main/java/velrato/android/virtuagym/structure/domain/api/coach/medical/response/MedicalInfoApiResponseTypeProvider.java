/*
 * Specializes ApiResponseParser for medical info, pairing MedicalInfoJsonModel elements with
 * MedicalInfoApiResponse, which getResponseClass supplies as the response class.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

public final class MedicalInfoApiResponseTypeProvider extends ApiResponseParser<MedicalInfoApiResponse, MedicalInfoJsonModel> {
    @Override
    protected final Class<MedicalInfoApiResponse> getResponseClass() {
        return MedicalInfoApiResponse.class;
    }
}
