/*
 * Builds the relative URL path for fetching one plan definition, keyed by the definition's server
 * id.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.detail;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.BaseApiUrlProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public final class PlanDefinitionRequest extends BaseApiUrlProvider {

    private PlanDefinition planDefinition;

    public PlanDefinitionRequest(PlanDefinition planDefinition) {
        this.planDefinition = planDefinition;
    }

    @Override
    protected String getPath() {
        // appendPath encodes the id as its own segment, so a serverId of 42 gives
        // plan/definition/42.
        return Uri.parse("plan/definition").buildUpon()
                .appendPath(String.valueOf(planDefinition.serverId)).build().toString();
    }
}
