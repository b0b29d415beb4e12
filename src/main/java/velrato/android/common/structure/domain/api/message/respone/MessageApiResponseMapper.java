/*
 * Parses API responses into MessageApiResponse by giving the ApiResponseParser base the concrete
 * class to read, typed with MessageJsonModel items.
 */
package velrato.android.common.structure.domain.api.message.respone;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

public final class MessageApiResponseMapper extends ApiResponseParser<MessageApiResponse, MessageJsonModel> {
    @Override
    protected Class<MessageApiResponse> getResponseClass() {
        return MessageApiResponse.class;
    }
}
