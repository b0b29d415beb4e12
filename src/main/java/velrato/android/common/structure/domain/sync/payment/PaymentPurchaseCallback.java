package velrato.android.common.structure.domain.sync.payment;

import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.k;

/**
 * Handles the api reply for PaymentSyncTask.
 */
final class PaymentPurchaseCallback implements rx.b.b_2 {

    final PaymentSyncTask.PaymentSubscriber paymentSubscriber;
    final k subscriber;

    PaymentPurchaseCallback(PaymentSyncTask.PaymentSubscriber paymentSubscriber_p, k subscriber_p) {
        paymentSubscriber = paymentSubscriber_p;
        subscriber = subscriber_p;
    }

    @Override public void call(Object response) {
        // Only a successful reply clears the saved purchase, and a failed one is kept for the next
        // run. Both cases finish the task.
        if (((ApiResponse) response).isSuccess()) {
            PaymentSyncTask.PaymentSubscriber.clearPaymentData();
        }
        PaymentSyncTask.PaymentSubscriber.finish(subscriber);
    }
}
