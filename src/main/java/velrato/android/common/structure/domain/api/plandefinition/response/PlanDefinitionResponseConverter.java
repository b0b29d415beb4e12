package velrato.android.common.structure.domain.api.plandefinition.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

/**
 * Parses api responses for Plan Definitions into {@link PlanDefinitionJsonModel}s,
 * using {@link PlanDefinitionApiResponse} as the response type.
 */
public final class PlanDefinitionResponseConverter extends ApiResponseParser<PlanDefinitionApiResponse, PlanDefinitionJsonModel> {

    /**
     * This tells the parser which class to deserialize the response into. It must match the first
     * type argument.
     */
    @Override
    protected final Class<PlanDefinitionApiResponse> getResponseClass() {
        return PlanDefinitionApiResponse.class;
    }
}
