/*
 * Loads lists of activity definitions from the API through three entry points that differ only in
 * which GetRequest they send. Each goes through executeRequest, which runs the request via the
 * inherited execute and then maps the result twice. The first mapping uses an ApiResponseFunc
 * built from the response field, and the second uses a JsonModelMapper built from the settings
 * field. Both fields must be set, as ActivityDefinitionLoaderMembersInjector does, before any
 * fetch method is called.
 */
package velrato.android.common.structure.domain.api.activitydefinition.loader;

import java.util.List;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.activitydefinition.request.AllActivityDefinitionsRequest;
import velrato.android.common.structure.domain.api.activitydefinition.request.PersonalActivityDefinitionsRequest;
import velrato.android.common.structure.domain.api.activitydefinition.request.PublicActivityDefinitionsRequest;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import rx.Single;

public final class ActivityDefinitionLoader extends ApiCallHelper {

    /**
     * Package-private so the injector in this package can assign it; it is read each time
     * executeRequest runs.
     */
    velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseClass response;

    velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper settings;

    public final Single<List<ActivityDefinition>> fetchAll() {
        return this.executeRequest(new AllActivityDefinitionsRequest());
    }

    public final Single<List<ActivityDefinition>> fetchPublic() {
        return this.executeRequest(new PublicActivityDefinitionsRequest());
    }

    public final Single<List<ActivityDefinition>> fetchPersonal() {
        return this.executeRequest(new PersonalActivityDefinitionsRequest());
    }

    private Single<List<ActivityDefinition>> executeRequest(GetRequest request2) {
        return this.execute((ApiRequest) request2)
                .map(new ApiResponseFunc(this.response))
                .map(new JsonModelMapper(this.settings));
    }

}
