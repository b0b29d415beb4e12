package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of MemberNoteJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class MemberNoteApiResponse extends BaseApiResponse<MemberNoteJsonModel> {
    @JsonField
    public List<MemberNoteJsonModel> result;

    @Override
    public List<MemberNoteJsonModel> getResult() {
        return result;
    }
}
