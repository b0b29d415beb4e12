/*
 * Describes a JSON PUT to the google_iab_payment path, with the InAppPurchaseJsonObject from the
 * constructor as its body; the two overrides supply path and body to JsonPutRequest.
 */
package velrato.android.common.structure.domain.api.payment.request;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.payment.data.InAppPurchaseJsonObject;

import org.json.JSONObject;

public final class GoogleIabPaymentRequest extends JsonPutRequest {

    private InAppPurchaseJsonObject paymentRequest;

    public GoogleIabPaymentRequest(InAppPurchaseJsonObject paymentRequest) {
        this.paymentRequest = paymentRequest;
    }

    @Override
    protected String getPath() {
        return "google_iab_payment";
    }

    @Override
    protected JSONObject getJsonBody() {
        // The object is returned as given, so a null passed to the constructor gives a null body.
        return paymentRequest;
    }
}
