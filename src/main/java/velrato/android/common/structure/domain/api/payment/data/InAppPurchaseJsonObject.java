/*
 * Builds request parameters from a purchase-data string by parsing it as JSON and storing the
 * result under the inapp_purchase_data key.
 */
package velrato.android.common.structure.domain.api.payment.data;

import android.text.TextUtils;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppPurchaseJsonObject extends ApiParams {

    public InAppPurchaseJsonObject(String inAppPurchaseData) {
        // Null or empty input leaves the object with no entries.
        if (!TextUtils.isEmpty(inAppPurchaseData)) {
            try {
                put("inapp_purchase_data", new JSONObject(inAppPurchaseData));
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
    }
}
