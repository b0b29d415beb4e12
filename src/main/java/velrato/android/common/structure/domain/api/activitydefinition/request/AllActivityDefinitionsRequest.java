package velrato.android.common.structure.domain.api.activitydefinition.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists every activity definition the user can see, public and personal.
 */
public final class AllActivityDefinitionsRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "activity/definition";
    }
}
