/*
 * Runs the notification API calls. Fetching the list turns the raw response into Notification
 * objects in two mapping steps, and updating sends one notification's viewed and clicked flags
 * back. The list call relies on responseSource and mapper having been set by the members injector
 * first.
 */
package velrato.android.virtuagym.structure.domain.api.notification.usecase;

import java.util.List;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.virtuagym.structure.domain.api.notification.body.NotificationUpdateBody;
import velrato.android.virtuagym.structure.domain.api.notification.request.NotificationListApiRequest;
import velrato.android.virtuagym.structure.domain.api.notification.request.NotificationUpdateApiRequest;
import velrato.android.virtuagym.structure.domain.api.notification.response.NotificationResponseConverter;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

import rx.Single;

public final class NotificationListUseCase extends ApiCallHelper {
    NotificationResponseConverter responseSource;
    NotificationMapper mapper;

    public NotificationListUseCase() {
    }

    public Single<List<Notification>> fetchNotifications() {
        // The response emitted by execute is first parsed by the converter into json models. Each
        // model is then turned into a domain Notification by NotificationMapper.
        return execute(new NotificationListApiRequest())
                .map(new ApiResponseFunc<>(responseSource))
                .map(new JsonModelMapper<>(mapper));
    }

    public Single<ApiResponse> updateNotification(Notification notification) {
        // Only guid, viewed and clicked are sent. The resulting ApiResponse is returned as is,
        // without any parsing step.
        return execute(new NotificationUpdateApiRequest(new NotificationUpdateBody(notification.guid, notification.viewed, notification.clicked)));
    }
}
