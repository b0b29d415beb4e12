/*
 * Specialises ApiResponseParser for body metric definitions, with BodyMetricDefinitionJsonModel as
 * the item type.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

/**
 * Parser for API responses holding body metric definitions.
 */
public final class BodyMetricDefinitionResponseParser extends ApiResponseParser<BodyMetricDefinitionApiResponse, BodyMetricDefinitionJsonModel> {

    /**
     * The class object tells the generic base which concrete response type to read, since type
     * erasure hides it at runtime.
     */
    @Override
    protected Class<BodyMetricDefinitionApiResponse> getResponseClass() {
        return BodyMetricDefinitionApiResponse.class;
    }
}
