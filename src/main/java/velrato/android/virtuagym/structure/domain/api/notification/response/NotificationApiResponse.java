package velrato.android.virtuagym.structure.domain.api.notification.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of NotificationJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class NotificationApiResponse extends BaseApiResponse<NotificationJsonModel> {
    @JsonField
    public List<NotificationJsonModel> result;

    @Override
    public List<NotificationJsonModel> getResult() {
        return result;
    }
}
