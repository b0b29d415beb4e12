/*
 * Turns the ApiResponse of a body-metric request into a BodyMetricResult through the nested
 * ResponseMapper. On success the response goes through responseParser to JSON models, then through
 * bodyMetricStore to BodyMetric objects, and both the list and the raw response are stored in the
 * result. On failure the result keeps the response but holds a null list. Both fields are set by
 * BodyMetricFetchMembersInjector and must be in place before call runs.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.fetch;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricResult;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

/**
 * Maps the API response of a body-metric request.
 */
public final class BodyMetricFetch {
    /**
     * Parser converting the API response into JsonModels.
     */
    BodyMetricResponseParser responseParser;

    /**
     * Mapper converting the JsonModels into body metrics.
     */
    BodyMetricMapper bodyMetricStore;

    /**
     * Maps the server's response into a {@link BodyMetricResult}.
     */
    public final class ResponseMapper implements Func1<ApiResponse, Single<BodyMetricResult>> {
        /**
         * ResponseMapper is an inner class, so it reads the outer instance's responseParser and
         * bodyMetricStore each time call builds its chain.
         */
        @Override
        public Single<BodyMetricResult> call(final ApiResponse apiResponse) {
            if (apiResponse.isSuccess()) {
                // The success branch wraps the single response and transforms it in three steps:
                // response to JSON models, models to BodyMetric objects, objects to a result.
                return ScalarSynchronousSingle.create(apiResponse)
                        .map(new ApiResponseFunc<>(responseParser))
                        .map(new JsonModelMapper<>(bodyMetricStore))
                        .map(new Func1<List<BodyMetric>, BodyMetricResult>() {
                            @Override
                            public BodyMetricResult call(List<BodyMetric> bodyMetrics) {
                                // The apiResponse captured from call is attached here, so callers
                                // can still read status details next to the mapped list.
                                return new BodyMetricResult(bodyMetrics, apiResponse);
                            }
                        });
            } else {
                // No object was fetched when request was not successful.
                return ScalarSynchronousSingle.create(new BodyMetricResult(null, apiResponse));
            }
        }
    }
}
