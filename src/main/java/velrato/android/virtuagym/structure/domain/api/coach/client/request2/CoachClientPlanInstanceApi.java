/*
 * Supplies the inherited PlanInstanceLoader with a GET request scoped to one coach client.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.virtuagym.structure.domain.api.coach.client.request.CoachClientPlanInstanceRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

public final class CoachClientPlanInstanceApi extends PlanInstanceLoader {
    /**
     * Read each time createRequest runs, so it must be set before loading starts.
     */
    public CoachClient client;

    /**
     * Builds a new request on every call instead of reusing one, so a changed client is picked up
     * the next time.
     */
    @Override
    @NonNull
    public final GetRequest createRequest() {
        return new CoachClientPlanInstanceRequest(this.client);
    }
}
