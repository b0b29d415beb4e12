package velrato.android.common.structure.domain.api.planinstance.requester;

import android.support.annotation.NonNull;

import java.util.List;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.planinstance.requestbody.PlanInstanceBody;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;
import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceCreateRequest;
import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceListRequest;
import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceRequest;
import velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import rx.Single;

/**
 * Loads PlanInstances from the webservice.
 */
public class PlanInstanceLoader extends ApiCallHelper {

    /**
     * Set by PlanInstanceLoaderMembersInjector, which is why the field is package-private; it
     * stays null on an instance built with plain new and never injected.
     */
    PlanInstanceMapper planInstanceStore;

    /**
     * Set by the same injector; parses the list response for loadPlanInstances.
     */
    PlanInstanceApiResponseType responseType;

    /**
     * Loads all plan instances from the webservice.
     *
     * @return A {@code j} that contains all loaded {@link PlanInstance}s
     */
    public Single<List<PlanInstance>> loadPlanInstances() {
        // The response is first parsed into PlanInstanceJsonModel items by responseType, then
        // mapped to PlanInstance by planInstanceStore. The mapper takes the parser's output, so
        // the two steps cannot be swapped.
        return execute(createRequest())
                .map(new ApiResponseFunc<PlanInstanceJsonModel>(responseType))
                .map(new JsonModelMapper(planInstanceStore));
    }

    @NonNull
    public GetRequest createRequest() {
        // Must never return null, because loadPlanInstances passes it straight to execute.
        return new PlanInstanceListRequest();
    }

    /**
     * Sends a request for the passed plan instance to the webservice.
     *
     * @return An {@code ApiResponse}.
     */
    public Single<ApiResponse> loadPlanInstance(PlanInstance planInstance) {
        PlanInstanceRequest request = new PlanInstanceRequest(planInstance);
        // The response is returned unparsed; callers get the raw ApiResponse.
        return execute(request);
    }

    /**
     * Creates a plan instance on the webservice, using the passed model.
     */
    public Single createPlanInstance(PlanInstance planInstance) {
        // The model is wrapped in a request body, and the response is returned unparsed.
        PlanInstanceBody body = new PlanInstanceBody(planInstance);
        PlanInstanceCreateRequest request = new PlanInstanceCreateRequest(body);
        return execute(request);
    }

}
