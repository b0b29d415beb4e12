/*
 * Exposes medical info API calls as rx Singles built on ApiCallHelper.execute. Each method turns
 * its input into a request object. Only the list fetch post-processes the response, first through
 * ApiResponseFunc with the injected response type provider and then through JsonModelMapper with
 * the injected mapper. The response and converter fields are set by the members injector after
 * construction, so fetchMedicalInfo must not be used before injection.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.repository;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.virtuagym.structure.domain.api.coach.medical.request.MedicalInfoCreateRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.request.MedicalInfoItemRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.request.MedicalInfoListRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.request.MedicalInfoUpdateRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.requestbody.MedicalInfoRequestBody;
import velrato.android.virtuagym.structure.domain.api.coach.medical.response.MedicalInfoApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

import java.util.List;

import rx.Single;

public final class MedicalInfoRepository extends ApiCallHelper {
    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * injection.
     */
    MedicalInfoApiResponseTypeProvider response;
    MedicalInfoMapper converter;

    public MedicalInfoRepository() {
        super();
    }

    public Single<List<MedicalInfo>> fetchMedicalInfo(CoachClient model) {
        return execute(new MedicalInfoListRequest(model.clubId, model.memberId))
                .map(new ApiResponseFunc(response))
                .map(new JsonModelMapper(converter));
    }

    public Single<ApiResponse> createMedicalInfo(MedicalInfo model) {
        // Create and update send the same body built by the static toApiModel; update also passes
        // the guid to address the existing record.
        MedicalInfoRequestBody body = MedicalInfoMapper.toApiModel(model);
        return execute(new MedicalInfoCreateRequest(model.clubId, body));
    }

    public Single<ApiResponse> updateMedicalInfo(MedicalInfo model) {
        MedicalInfoRequestBody body = MedicalInfoMapper.toApiModel(model);
        return execute(new MedicalInfoUpdateRequest(model.clubId, model.guid, body));
    }

    public Single<ApiResponse> deleteMedicalInfo(MedicalInfo item) {
        // Passes the whole model, from which the request takes the guid and club id for its path.
        return execute(new MedicalInfoItemRequest(item));
    }
}
