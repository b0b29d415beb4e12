package velrato.android.common.structure.domain.api.plandefinition.request.list;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists the user's own plan definitions.
 */
public final class PlanDefinitionListRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "plan/definition";
    }
}
