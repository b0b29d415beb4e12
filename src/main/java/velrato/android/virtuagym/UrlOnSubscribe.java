/*
 * Resolves a scanned code through the server "mapping" endpoint and emits a QRCodeResult to a
 * single subscriber. The request runs on whatever thread subscribes. Success always carries either
 * an activity result or null, and no error is ever signalled.
 */
package velrato.android.virtuagym;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.vitalence.VitalenceRequester;

import rx.Single;
import rx.SingleSubscriber;

public final class UrlOnSubscribe implements Single.OnSubscribe {
    final String code;

    public UrlOnSubscribe(String code) {
        this.code = code;
    }

    @Override
    public final void call(Object arg) {
        SingleSubscriber subscriber = (SingleSubscriber) arg;
        // The code is URL-encoded so reserved characters survive as a query value.
        String args = "external_id=" + URLEncoder.encode(code);
        String iterCode = AppBase.component.buildUrl("mapping", 1, args);

        VitalenceRequester.Response response = AppBase.component.get(iterCode);
        // Only a successful response whose data is a JSON array is read, and only its first
        // element is used.
        if (response.isSuccess() && response.data instanceof JSONArray) {
            try {
                JSONArray arr = (JSONArray) response.data;
                // An empty array, a missing key or a non-numeric id throws here. The exception is
                // logged by the catch below, and the flow falls through to the null result.
                JSONObject item = arr.getJSONObject(0);
                String type = item.getString("type");
                Integer id = Integer.valueOf(item.getString("id"));
                // Any type other than "activity" is ignored and ends in null.
                if ("activity".equals(type)) {
                    subscriber.onSuccess(new QRCodeUtils.QRCodeResult("activity", id.intValue()));
                    return;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        // Called with null on every path that passed no result.
        subscriber.onSuccess((Object) null);
    }
}
