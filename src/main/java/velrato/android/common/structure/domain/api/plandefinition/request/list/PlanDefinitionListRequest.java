/*
 * Always returns the bare path "plan/definition", with no type, paging or sort parameters.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.list;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the user's own plan definitions.
 */
public final class PlanDefinitionListRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "plan/definition";
    }
}
