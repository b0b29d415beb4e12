/*
 * Handles the response of the payment api call started by PaymentSyncTask.PaymentSubscriber. A
 * successful response clears the saved payment data, and any response, successful or not, then
 * completes the sync subscriber through finish.
 */
package velrato.android.common.structure.domain.sync.payment;

import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.SingleSubscriber;

final class PaymentPurchaseCallback implements rx.functions.Action1 {

    final PaymentSyncTask.PaymentSubscriber paymentSubscriber;
    final SingleSubscriber subscriber;

    PaymentPurchaseCallback(PaymentSyncTask.PaymentSubscriber paymentSubscriber_p, SingleSubscriber subscriber_p) {
        paymentSubscriber = paymentSubscriber_p;
        subscriber = subscriber_p;
    }

    @Override public void call(Object response) {
        if (((ApiResponse) response).isSuccess()) {
            paymentSubscriber.clearPaymentData();
        }
        paymentSubscriber.finish(subscriber);
    }
}
