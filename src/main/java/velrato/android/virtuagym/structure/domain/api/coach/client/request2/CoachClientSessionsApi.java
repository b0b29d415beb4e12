/*
 * Adapts the inherited heart-rate session repository to one coach client by building requests that
 * carry both the activity id and the client.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.api.activityheartratesession.request.ActivityHeartRateGetRequest;
import velrato.android.virtuagym.structure.domain.api.coach.client.request.CoachClientHeartRateRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

public final class CoachClientSessionsApi extends ActivityHeartRateRepository {
    /**
     * Read on each createRequest call, so assign it before the repository issues requests.
     */
    public CoachClient client;

    /**
     * activityId is a boxed Long passed through unchanged, so a null value reaches the request
     * constructor as it is.
     */
    @Override
    @NonNull
    public final ActivityHeartRateGetRequest createRequest(Long activityId) {
        return new CoachClientHeartRateRequest(activityId, this.client);
    }
}
