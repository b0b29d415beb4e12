/*
 * Supplies only the relative path of a GET call; all other request behaviour comes from the
 * GetRequest base.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the body metric definitions.
 */
public final class BodyMetricDefinitionRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "bodymetric/definition";
    }
}
