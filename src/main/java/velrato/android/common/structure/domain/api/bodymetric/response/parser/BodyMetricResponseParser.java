/*
 * Specialises ApiResponseParser for body metrics, with BodyMetricJsonModel as the item type per
 * the type parameters.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

/**
 * Parser for API responses holding
 * {@link velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel}s.
 */
public final class BodyMetricResponseParser extends ApiResponseParser<BodyMetricApiResponseJsonModel, BodyMetricJsonModel> {

    /**
     * Returning the class object gives the generic base the concrete response type at runtime,
     * which type erasure would otherwise hide.
     */
    @Override
    protected Class<BodyMetricApiResponseJsonModel> getResponseClass() {
        return BodyMetricApiResponseJsonModel.class;
    }
}
