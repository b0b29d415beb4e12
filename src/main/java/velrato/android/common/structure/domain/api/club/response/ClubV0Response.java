/*
 * Parser for the club API response, configured with the runtime class that represents the
 * response.
 */
package velrato.android.common.structure.domain.api.club.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

/**
 * Parses the club API response.
 */
public final class ClubV0Response extends ApiResponseParser<ClubV0ApiResponse, ClubV0JsonModel> {

  /**
   * Generic type parameters are erased at runtime, so the concrete response class is given
   * explicitly here.
   */
  @Override
  protected final Class<ClubV0ApiResponse> getResponseClass() {
    return ClubV0ApiResponse.class;
  }
}
