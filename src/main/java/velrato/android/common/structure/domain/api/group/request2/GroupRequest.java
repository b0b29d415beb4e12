/*
 * Builds the GET path for one group by appending its id to "group/", so group 42 gives "group/42".
 */
package velrato.android.common.structure.domain.api.group.request2;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads one group.
 */
public final class GroupRequest extends GetRequest {
    private final int groupId;

    public GroupRequest(int groupId) {
        this.groupId = groupId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "group/%s", groupId);
    }
}
