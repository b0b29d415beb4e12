package velrato.android.common.structure.domain.api.group.request2;

import velrato.android.common.structure.data.api.request.ApiRequest2;

import java.util.Locale;

/**
 * Lists the groups a user joined.
 */
public final class GroupListRequest extends ApiRequest2 {
    private final int userId;

    public GroupListRequest(int userId) {
        this.userId = userId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "user/%s/groups", userId);
    }
}
