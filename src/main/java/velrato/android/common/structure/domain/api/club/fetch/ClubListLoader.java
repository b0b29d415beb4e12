/*
 * Fetches the club list as an Rx Single. The request result is parsed by the injected
 * clubResponse, and the parsed JSON models are then converted to Club objects by the injected
 * clubFeatures. Both fields are set by ClubListLoaderMembersInjector and are read when the chain
 * is built, so they must be injected before getClubs is called.
 */
package velrato.android.common.structure.domain.api.club.fetch;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.club.request.ClubListApiRequest;
import velrato.android.common.structure.domain.api.club.response.ClubV0Response;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import java.util.List;

import rx.Single;

public class ClubListLoader extends ApiCallHelper implements ClubListProvider {

    ClubV0Response clubResponse;

    ClubMapper clubFeatures;

    @Override
    public Single<List<Club>> getClubs() {
        return loadClubs(new ClubListApiRequest());
    }

    /**
     * Subclasses can pass another ApiRequest and still reuse the same parse-and-map chain.
     */
    protected final Single<List<Club>> loadClubs(ApiRequest request) {
        return execute(request)
                .map(new ApiResponseFunc<>(clubResponse))
                .map(new JsonModelMapper<>(clubFeatures));
    }
}
