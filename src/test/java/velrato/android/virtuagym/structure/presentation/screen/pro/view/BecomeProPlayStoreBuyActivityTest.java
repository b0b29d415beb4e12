/*
 * Runs the upgrade flow from BecomeProPlayStoreActivity's button into
 * BecomeProPlayStoreBuyActivity. BillingClient.answerForTest decides what billing reports. The
 * unpaid test sets no answer and checks that the buy screen finishes cancelled with nothing
 * stored. The paid test makes billing return one purchase, then runs the IAB payment sync itself
 * and checks that the purchase reached StubServer.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;

/** A non-PRO user goes through the Play Store buy flow; billing answers unpaid, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class BecomeProPlayStoreBuyActivityTest {

    @After
    public void stop() {
        // The billing answer is static state; resetting it to unavailable with no purchases keeps
        // the paid test's purchase from reaching a later test.
        BillingClient.answerForTest(BillingClient.BillingResponse.BILLING_UNAVAILABLE, null);
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void unpaidBillingLeavesTheUserNonPro() {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in through preferences only, with no server; the PRO flag is set false so the user
        // starts as non-PRO.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setBool("profile.prouser", false);
        // Checks the precondition the rest relies on: platform billing is off for this user.
        assertFalse(AppBase.prefs.isPlatformBilling());

        // Navigator.openBecomePro without a club payment page: the Play Store offer, then "become PRO".
        Activity offer = Robolectric.buildActivity(BecomeProPlayStoreActivity.class, BecomeProPlayStoreActivity.createIntent(app)).setup().get();
        offer.findViewById(R.id.become_pro).performClick();
        // Robolectric records the started intent instead of launching it, so the buy screen is
        // built from that intent next.
        Intent buy = shadowOf(app).getNextStartedActivity();
        assertEquals(BecomeProPlayStoreBuyActivity.class.getName(), buy.getComponent().getClassName());

        BecomeProPlayStoreBuyActivity buyScreen = Robolectric.buildActivity(BecomeProPlayStoreBuyActivity.class, buy).setup().get();
        // With billing unpaid, the buy screen finishes during setup itself, with RESULT_CANCELED
        // as its result.
        assertTrue(buyScreen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(buyScreen).getResultCode());
        // Nothing is stored under the payment-data key (the null default comes back), and the
        // fresh PRO check still reports false.
        assertNull(AppBase.prefs.getString("profile.prefs_profile_payment_data", null));
        assertFalse(AppBase.prefs.isProUserFresh());
    }

    /** The paid path: a purchase the test's billing answer completes reaches the server with its purchase data on the next sync. */
    @Test
    public void completedPurchaseIsSentToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendStore.Account buyer = ComposePostActivityTest.logInOnStubServer("buyer@example.com");
        // Of this purchase JSON, only purchaseToken is checked later, where it comes back inside
        // the server item's inapp_purchase_data.
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"virtuagym.subscription.pro\",\"purchaseToken\":\"token-1\"}";
        BillingClient.answerForTest(BillingClient.BillingResponse.OK, Collections.singletonList(new Purchase(json, "signature")));

        Activity offer = Robolectric.buildActivity(BecomeProPlayStoreActivity.class, BecomeProPlayStoreActivity.createIntent(app)).setup().get();
        offer.findViewById(R.id.become_pro).performClick();
        BecomeProPlayStoreBuyActivity buyScreen = Robolectric.buildActivity(BecomeProPlayStoreBuyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // A billing answer of OK with one purchase makes the buy screen finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(buyScreen).getResultCode());
        // The payment step that starts every sync (SyncService IAB_PAYMENT_SYNC).
        AppComponentHolder.applicationComponent.getSyncApi().syncIabPayment().toBlocking().value();

        // The first live payment item is the one this sync sent; its owner must be the logged-in
        // buyer's account id.
        BackendStore.Item payment = StubServer.store().live("payment").get(0);
        assertEquals(buyer.id, payment.owner);
        assertEquals("token-1", payment.data.getAsJsonObject("inapp_purchase_data").get("purchaseToken").getAsString());
        // The stand-in server verifies nothing: the user stays non-PRO.
        assertFalse(AppBase.prefs.isProUserFresh());
    }
}
