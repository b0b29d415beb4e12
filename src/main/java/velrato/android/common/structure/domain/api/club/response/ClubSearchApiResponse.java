package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.Collections;
import java.util.List;

/**
 * API envelope whose result is one club (club/{id}, api v1); the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ClubSearchApiResponse extends BaseApiResponse<ClubV1JsonModel> {
    @JsonField(name = "result")
    public ClubV1JsonModel club;

    @Override
    public List<ClubV1JsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return club == null ? null : Collections.singletonList(club);
    }
}
