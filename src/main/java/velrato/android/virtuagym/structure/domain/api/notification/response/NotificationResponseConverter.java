/*
 * Binds the generic ApiResponseParser to NotificationApiResponse and NotificationJsonModel. Its
 * one override tells the parser which response class to read.
 */
package velrato.android.virtuagym.structure.domain.api.notification.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

public final class NotificationResponseConverter extends ApiResponseParser<NotificationApiResponse, NotificationJsonModel> {
    @Override
    protected final Class<NotificationApiResponse> getResponseClass() { return NotificationApiResponse.class; }
}
