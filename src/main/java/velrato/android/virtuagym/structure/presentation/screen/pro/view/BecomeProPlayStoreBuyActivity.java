/*
 * Runs one purchase per screen. onCreate connects a billing client that reports back to this
 * activity, and a successful setup launches the subscription flow for the SKU carried in the
 * intent. The purchase callback then picks the result. Every exit goes through finishWithResult,
 * and onDestroy closes the connection.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.model.subscription.SubscriptionSku;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.di.VirtuagymComponents;

/**
 * Buys the PRO subscription through Google Play billing. A completed purchase is stored for
 * PaymentSyncTask, which hands it to the server on the next sync; the PRO state itself only comes
 * from the server. Any other outcome (billing unavailable, cancelled, failed) finishes the screen
 * with RESULT_CANCELED and changes nothing.
 */
public class BecomeProPlayStoreBuyActivity extends BaseActivity implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Key under which createIntent stores the SKU string and getRequestedSku reads it back.
     */
    private static final String EXTRA_SKU = "extra_sku";

    private BillingClient billingClient;

    /**
     * Without a SKU argument the monthly membership is requested.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, SubscriptionSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU);
    }

    public static Intent createIntent(Context context, SubscriptionSku sku) {
        Intent intent = new Intent(context, BecomeProPlayStoreBuyActivity.class);
        intent.putExtra(EXTRA_SKU, sku.getSku());
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // Registering this activity as listener routes the outcome of launchBillingFlow to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        // The connection is asynchronous; nothing is bought until onBillingSetupFinished reports
        // OK.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode != BillingClient.BillingResponse.OK) {
            finishWithResult(RESULT_CANCELED);
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(getRequestedSku())
                .setType(BillingClient.SkuType.SUBS)
                .build();
        billingClient.launchBillingFlow(this, params);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A lost connection at any stage ends the screen as cancelled.
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A non-OK code or a null list falls through to RESULT_CANCELED.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            String requestedSku = getRequestedSku();
            for (Purchase purchase : purchases) {
                // Only a purchase of the requested SKU counts; other SKUs in the list are ignored.
                if (requestedSku.equals(purchase.getSku())) {
                    // PaymentSyncTask reads this key and sends the purchase to the server.
                    AppBase.prefs.setString("profile.prefs_profile_payment_data", purchase.getOriginalJson());
                    finishWithResult(RESULT_OK);
                    return;
                }
            }
        }
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate never reached the builder.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    private String getRequestedSku() {
        // An intent without the extra falls back to the monthly SKU, the same default as
        // createIntent(Context).
        String sku = getIntent().getStringExtra(EXTRA_SKU);
        return sku != null ? sku : SubscriptionSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU.getSku();
    }

    private void finishWithResult(int resultCode) {
        // Several callbacks can end the screen, such as a disconnect after the purchase was
        // handled; only the first one sets the result.
        if (!isFinishing()) {
            setResult(resultCode);
            finish();
        }
    }
}
