package velrato.android.common.structure.domain.api.bodymetricdefinition.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists the body metric definitions.
 */
public final class BodyMetricDefinitionRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "bodymetric/definition";
    }
}
