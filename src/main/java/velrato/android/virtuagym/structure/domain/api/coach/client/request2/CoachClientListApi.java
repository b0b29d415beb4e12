/*
 * Loads one coach client's activity entries page by page through the inherited ActivityService
 * paging, supplying a request that carries the page number, the page size and the client.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import android.support.annotation.IntRange;

import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.structure.domain.api.coach.client.request.CoachClientActivityRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import java.util.List;

import rx.Single;

public final class CoachClientListApi extends ActivityService {
    /**
     * Read on each loadPage call, so it should be set before the first page is requested.
     */
    public CoachClient client;

    /**
     * Both arguments start at 1 according to the annotations, so the first page is pageNumber 1.
     */
    @Override
    protected final Single<List<ExerciseEntry>> loadPage(@IntRange(from = 1) int pageNumber, @IntRange(from = 1) int pageSize) {
        return executeRequest(new CoachClientActivityRequest(pageNumber, pageSize, this.client));
    }
}
