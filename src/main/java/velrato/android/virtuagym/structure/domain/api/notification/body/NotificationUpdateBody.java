/*
 * JSON body for updating one notification. It keeps the guid in a public field and puts guid,
 * viewed and clicked as keys into the underlying ApiParams object.
 */
package velrato.android.virtuagym.structure.domain.api.notification.body;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;

import org.json.JSONException;

public final class NotificationUpdateBody extends ApiParams {
    public String guid;

    public NotificationUpdateBody(String guid, boolean viewed, boolean clicked) {
        this.guid = guid;
        try {
            put("guid", guid);
            put("viewed", viewed);
            put("clicked", clicked);
        } catch (JSONException e) {
            // The exception is logged, not thrown, so the body may lack the keys after the failing
            // put.
            Logger.logException(e);
        }
    }
}
