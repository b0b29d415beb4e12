package velrato.android.common.structure.domain.api.message.like;

import velrato.android.common.structure.data.api.request.ApiRequest2;

import java.util.Locale;

/**
 * Reads one message.
 */
public final class GetMessageRequest extends ApiRequest2 {
    private final int messageId;

    public GetMessageRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "message/%s", messageId);
    }
}
