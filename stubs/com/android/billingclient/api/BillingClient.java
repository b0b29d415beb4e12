package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the Google Play Billing Library's BillingClient (com.android.billingclient:billing,
 * served only by Google's own Maven repository, not reachable here). There is no Play Store under
 * Robolectric: the connection reports BILLING_UNAVAILABLE and no purchase ever completes, so every
 * purchase check sees "unpaid". Only a test may change the answer, through answerForTest.
 */
public abstract class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponse() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    private static int testResponseCode = BillingResponse.BILLING_UNAVAILABLE;
    private static List<Purchase> testPurchases;

    /**
     * For tests only (the app never calls it): the response code and purchases that the next
     * connections and billing flows report.
     */
    public static void answerForTest(int responseCode, List<Purchase> purchases) {
        testResponseCode = responseCode;
        testPurchases = purchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract boolean isReady();

    public abstract void endConnection();

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    private static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean connected;

        StandInClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            connected = testResponseCode == BillingResponse.OK;
            stateListener.onBillingSetupFinished(connected ? BillingResponse.OK : testResponseCode);
        }

        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            int responseCode = connected ? testResponseCode : BillingResponse.BILLING_UNAVAILABLE;
            listener.onPurchasesUpdated(responseCode, responseCode == BillingResponse.OK ? testPurchases : null);
            return responseCode;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void endConnection() {
            connected = false;
        }
    }
}
