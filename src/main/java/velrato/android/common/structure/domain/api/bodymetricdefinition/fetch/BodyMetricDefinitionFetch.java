/*
 * Fetches the list of body metric definitions. It sends a new BodyMetricDefinitionRequest through
 * the inherited execute, parses the response into JSON models with responseParser, and maps those
 * into BodyMetricDefinition objects with bodyMetricDefinitionStore. The two fields and the
 * inherited ApiCallHelper members are filled by BodyMetricDefinitionFetchMembersInjector.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.fetch;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.bodymetricdefinition.request.BodyMetricDefinitionRequest;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionResponseParser;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

import rx.Single;

public final class BodyMetricDefinitionFetch extends ApiCallHelper {

  BodyMetricDefinitionResponseParser responseParser;

  BodyMetricDefinitionMapper bodyMetricDefinitionStore;

  /**
   * The map steps are built from the field values current at the time of the call, so injection
   * has to happen first. Unlike BodyMetricFetch, no success branch is taken here; whatever execute
   * emits goes straight to the parser.
   */
  @NonNull
  public Single<List<BodyMetricDefinition>> fetchBodyMetricDefinitions() {
    return execute(
        new BodyMetricDefinitionRequest())
        .map(new ApiResponseFunc<>(responseParser))
        .map(new JsonModelMapper<>(bodyMetricDefinitionStore));
  }
}
