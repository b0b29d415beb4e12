/*
 * Sends one purchase to the payment endpoint and returns the raw ApiResponse with no parsing.
 * execute(Purchase) wraps purchase.sku in an InAppPurchaseJsonObject and builds a
 * GoogleIabPaymentRequest from it.
 */
package velrato.android.common.structure.domain.api.payment.usecase;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.payment.data.InAppPurchaseJsonObject;
import velrato.android.common.structure.domain.api.payment.request.GoogleIabPaymentRequest;
import velrato.android.common.structure.domain.model.subscription.Purchase;
import velrato.android.common.structure.domain.model.subscription.SubscriptionItem;

import rx.Single;

public final class GoogleIabPaymentFetch extends ApiCallHelper {

  SubscriptionItem paymentModel;

  /**
   * This overloads the inherited execute; the inner call resolves to the ApiCallHelper version
   * that takes a request, not back to this method. A sku that is not JSON-object text produces an
   * empty body.
   */
  public Single<ApiResponse> execute(Purchase purchase) {
    InAppPurchaseJsonObject requestData = new InAppPurchaseJsonObject(purchase.sku);
    return execute(new GoogleIabPaymentRequest(requestData));
  }
}
