/*
 * Builds the GET path for one message by appending its id to "message/", so message 58 gives
 * "message/58".
 */
package velrato.android.common.structure.domain.api.message.like;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads one message.
 */
public final class GetMessageRequest extends GetRequest {
    private final int messageId;

    public GetMessageRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "message/%s", messageId);
    }
}
