package velrato.android.common.structure.domain.api.socialupdate.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

import java.util.Locale;

/**
 * Reads one update.
 */
public final class UpdateRequest extends ApiRequest2 {
    private final int updateId;

    public UpdateRequest(int updateId) {
        this.updateId = updateId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "update/%s", updateId);
    }
}
