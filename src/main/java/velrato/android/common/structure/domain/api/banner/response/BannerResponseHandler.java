/*
 * Parser for banner API responses. It plugs into ApiResponseParser by naming BannerApiResponse as
 * the class a response is read into, with BannerJsonModel as the model type.
 */
package velrato.android.common.structure.domain.api.banner.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

public final class BannerResponseHandler
        extends ApiResponseParser<BannerApiResponse, BannerJsonModel> {
    @Override
    protected final Class<BannerApiResponse> getResponseClass() {
        return BannerApiResponse.class;
    }
}
