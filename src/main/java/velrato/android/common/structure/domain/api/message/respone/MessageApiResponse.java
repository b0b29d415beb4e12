package velrato.android.common.structure.domain.api.message.respone;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of MessageJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class MessageApiResponse extends BaseApiResponse<MessageJsonModel> {
    @JsonField
    public List<MessageJsonModel> result;

    @Override
    public List<MessageJsonModel> getResult() {
        return result;
    }
}
