package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of BannerJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class BannerApiResponse extends BaseApiResponse<BannerJsonModel> {
    @JsonField
    public List<BannerJsonModel> result;

    @Override
    public List<BannerJsonModel> getResult() {
        return result;
    }
}
