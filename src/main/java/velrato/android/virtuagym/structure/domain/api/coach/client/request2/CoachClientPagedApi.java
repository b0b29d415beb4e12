/*
 * Pages through a club's coach clients: PageLoader fetches each page with a list request and turns
 * the response into CoachClient objects. PageLoader is an inner class and relies on the outer
 * instance's execute, responseMapper and modelMapper. The two mapper fields are filled by
 * CoachClientPagedApiMembersInjector, so loaders should be created from an injected
 * CoachClientPagedApi.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.paging.PagedJsonLoader;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.virtuagym.structure.domain.api.coach.client.request.CoachClientListRequest;
import velrato.android.virtuagym.structure.domain.api.coach.client.response.CoachClientResponseDescriptor;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;

public final class CoachClientPagedApi extends ApiCallHelper {
    /**
     * Assigned by CoachClientPagedApiMembersInjector, which can reach this package-private field
     * because both classes share a package.
     */
    CoachClientMapper modelMapper;
    CoachClientResponseDescriptor responseMapper;

    public final class PageLoader extends PagedJsonLoader<CoachClient> {
        private List<CoachClient> clients = new ArrayList<>();
        private long clubId;
        private int page;

        /**
         * clubId and page stay fixed for the loader's lifetime; only the token passed to
         * fetchResponse changes between calls.
         */
        public PageLoader(long clubId, int page) {
            this.clubId = clubId;
            this.page = page;
        }

        @Override
        public final Single<ApiResponse> fetchResponse(String pageToken) {
            // pageToken is passed through unchanged, alongside the fixed club and page.
            return CoachClientPagedApi.this.execute(new CoachClientListRequest(this.clubId, this.page, pageToken));
        }

        /**
         * Works synchronously on the given response. It first maps the response with an
         * ApiResponseFunc built from responseMapper, then maps that result with a JsonModelMapper
         * built from modelMapper, which yields the list of clients.
         */
        @Override
        public final Single<List<CoachClient>> parsePage(ApiResponse apiResponse) {
            return ScalarSynchronousSingle.create(apiResponse).map(new ApiResponseFunc(CoachClientPagedApi.this.responseMapper)).map(new JsonModelMapper(CoachClientPagedApi.this.modelMapper));
        }
    }
}
