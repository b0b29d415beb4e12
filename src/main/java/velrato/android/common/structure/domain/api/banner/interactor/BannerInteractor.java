/*
 * Fetches the banner list as one asynchronous result. The request goes through the inherited
 * execute. The raw response is then mapped through an ApiResponseFunc built on the injected
 * response handler, and after that through a JsonModelMapper built on the injected BannerMapper.
 * Both fields must be filled before getBanners is called.
 */
package velrato.android.common.structure.domain.api.banner.interactor;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.banner.request.BannersRequest;
import velrato.android.common.structure.domain.api.banner.response.BannerResponseHandler;
import velrato.android.common.structure.domain.model.banner.Banner;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import java.util.List;

import rx.Single;

public final class BannerInteractor extends ApiCallHelper {
    BannerResponseHandler bannerResponse;
    BannerMapper jsonModelMapper;

    public final Single<List<Banner>> getBanners() {
        return execute(new BannersRequest())
                .map(new ApiResponseFunc<>(bannerResponse))
                .map(new JsonModelMapper<>(jsonModelMapper));
    }
}
