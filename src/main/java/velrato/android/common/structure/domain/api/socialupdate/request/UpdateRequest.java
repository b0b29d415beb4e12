/*
 * Builds the GET path for a single update from its id, so 42 gives "update/42".
 */
package velrato.android.common.structure.domain.api.socialupdate.request;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads one update.
 */
public final class UpdateRequest extends GetRequest {
    private final int updateId;

    public UpdateRequest(int updateId) {
        this.updateId = updateId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "update/%s", updateId);
    }
}
