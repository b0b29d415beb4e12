/*
 * Builds the URL path for one medical info record, used by the repository's delete call, in the
 * form medical_info/<guid>?act_as_club=<clubId>.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.BaseApiUrlProvider;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

public final class MedicalInfoItemRequest extends BaseApiUrlProvider {

    private MedicalInfo model;

    public MedicalInfoItemRequest(MedicalInfo model) {
        this.model = model;
    }

    @Override
    protected String getPath() {
        // appendPath encodes the guid as a single path segment, so guid abc with club 7 yields
        // medical_info/abc?act_as_club=7.
        return Uri.parse("medical_info")
                .buildUpon()
                .appendPath(model.guid)
                .appendQueryParameter("act_as_club", String.valueOf(model.clubId))
                .build()
                .toString();
    }

    @Override
    protected ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
