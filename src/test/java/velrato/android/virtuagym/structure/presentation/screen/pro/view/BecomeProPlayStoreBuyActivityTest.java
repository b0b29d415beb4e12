package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;

/** Job 27: a non-PRO user goes through the Play Store buy flow; billing answers unpaid, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class BecomeProPlayStoreBuyActivityTest {

    @Test
    public void unpaidBillingLeavesTheUserNonPro() {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setBool("profile.prouser", false);
        assertFalse(AppBase.prefs.isPlatformBilling());

        // Navigator.openBecomePro without a club payment page: the Play Store offer, then "become PRO".
        Activity offer = Robolectric.buildActivity(BecomeProPlayStoreActivity.class, BecomeProPlayStoreActivity.createIntent(app)).setup().get();
        offer.findViewById(R.id.become_pro).performClick();
        Intent buy = shadowOf(app).getNextStartedActivity();
        assertEquals(BecomeProPlayStoreBuyActivity.class.getName(), buy.getComponent().getClassName());

        BecomeProPlayStoreBuyActivity buyScreen = Robolectric.buildActivity(BecomeProPlayStoreBuyActivity.class, buy).setup().get();
        assertTrue(buyScreen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(buyScreen).getResultCode());
        assertNull(AppBase.prefs.getString("profile.prefs_profile_payment_data", null));
        assertFalse(AppBase.prefs.isProUserFresh());
    }
}
