/*
 * Plugs a body-metric request for one coach client into the inherited BodyMetricInteractor flow
 * and runs it through the inherited execute.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.virtuagym.structure.domain.api.coach.client.request.CoachClientBodyMetricRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import rx.Single;

public final class CoachClientBodyMetricsApi extends BodyMetricInteractor {
    /**
     * Read on each getBodyMetricsRequest call, so it has to be assigned before the interactor
     * requests data. Reassigning it affects only later requests.
     */
    public CoachClient client;

    @Override
    protected final Single<ApiResponse> getBodyMetricsRequest() {
        return execute(new CoachClientBodyMetricRequest(this.client));
    }
}
