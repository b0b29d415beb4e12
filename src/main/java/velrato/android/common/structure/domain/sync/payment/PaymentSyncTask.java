/*
 * Builds a sync step that sends a saved purchase to the server. On subscription, PaymentSubscriber
 * reads a purchase string from the app preferences. With no data it completes at once. With the
 * test sku it clears the data and completes without a network call. Otherwise it sends the
 * purchase through paymentApi, and PaymentPurchaseCallback uses this subscriber's clearPaymentData
 * and finish to handle the response. Every path that succeeds emits 0L, and errors from the api
 * call go to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.payment;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.api.payment.usecase.GoogleIabPaymentFetch;
import velrato.android.common.structure.domain.db.synctable.SyncTable;
import velrato.android.common.structure.domain.model.subscription.Purchase;
import velrato.android.common.structure.domain.model.subscription.SubscriptionSku;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Single;
import rx.SingleSubscriber;

public final class PaymentSyncTask extends SyncTask {

    SyncTable paymentDataStore;
    GoogleIabPaymentFetch paymentApi;

    @Override
    public final Single<Long> createSyncObservable() {
        // A new PaymentSubscriber is created for each subscription, and nothing is read or sent
        // until something subscribes to the returned Single.
        return Single.create(new PaymentSubscriber());
    }

    public final class PaymentSubscriber implements Single.OnSubscribe {
        @Override public final void call(Object subscriber) {
            SingleSubscriber subscriber_p = (SingleSubscriber) subscriber;
            // TextUtils.isEmpty treats both null and "" as no data, so the "" that
            // clearPaymentData writes keeps the same purchase from being sent again.
            String data = AppBase.prefs.getString("profile.prefs_profile_payment_data", null);

            Purchase purchase_p = null;
            if (!TextUtils.isEmpty(data)) {
                purchase_p = new Purchase(data);
            }
            // Without saved payment data, or with only the test purchase saved, no api call is made.
            if (purchase_p == null) {
                finish(subscriber_p);

            } else if (!SubscriptionSku.TEST_PURCHASED.getSku().equals(purchase_p.sku)) {
                paymentApi
                    .execute(purchase_p)
                    .subscribe(new PaymentPurchaseCallback(this, subscriber_p), new SyncErrorHandler(subscriber_p));

            } else {
                clearPaymentData();
                finish(subscriber_p);
            }
        }

        void finish(SingleSubscriber<? super Long> subscriber) {
            Crashlytics.log("iab payment sync task finished");
            // The success value is always 0L, never a count of synced items.
            subscriber.onSuccess(0L);
        }

        void clearPaymentData() {
            AppBase.prefs.setString("profile.prefs_profile_payment_data", "");
        }
    }
}
