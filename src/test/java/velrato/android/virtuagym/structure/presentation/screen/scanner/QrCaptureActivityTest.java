/*
 * Feeds text to QrCaptureActivity as if its barcode detector had seen it. The result then goes
 * back into HomeActivity, which started the scanner for a result from the qrscanner deep link.
 * scanLoggedIn builds the scanner from the intent home recorded, pushes the code three times
 * through BarcodeProcessor.onUpdate and waits for the scanner to finish. It then passes the
 * scanner's result to home by hand and returns the activity home starts next. scan first writes a
 * basic-auth login to preferences. The LF Connect tests log in on StubServer instead, so the code
 * reaches the server.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** A scanned QR code is resolved and the home screen opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class QrCaptureActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    /** Opens the scanner through the /fitness/qrscanner deep link, scans text and hands the result to home. */
    private static Intent scan(String text) throws Exception {
        // Written through the raw SharedPreferences editor with commit, which writes
        // synchronously, so the values are in place before home reads them.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "qr@example.com").putInt("profile.userid", 7).commit();
        return scanLoggedIn(text);
    }

    private static Intent scanLoggedIn(String text) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("virtuagym://app/fitness/qrscanner"),
                RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        // Home must have started the scanner with startActivityForResult; its intent is reused so
        // the result can be matched to that request.
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(QrCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // Clearing the recorded starts means the activity returned at the end is one home started
        // in reply to the result, not one left over from its launch.
        shadowOf(home).clearNextStartedActivities();

        QrCaptureActivity scanner = Robolectric.buildActivity(QrCaptureActivity.class, capture).setup().get();
        Barcode code = new Barcode();
        code.format = 256;
        code.rawValue = text;
        // The detector reports a code on every frame; the third sighting is acted on.
        for (int i = 0; i < 3; i++) {
            // BarcodeProcessor is an inner class, so each instance is tied to this scanner; null
            // is passed for the detections argument and only the code is given.
            scanner.new BarcodeProcessor().onUpdate(null, code);
        }
        // Handling can finish asynchronously, so this polls up to 100 times at 50 ms each until
        // the scanner is finishing.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
        // Robolectric passes no result between activities by itself; receiveResult delivers the
        // scanner's code and data to home for the capture request.
        shadowOf(home).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if home started nothing in reply.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void scannedActivityCodeOpensThePlannerForThatActivity() throws Exception {
        // Stores definition 145 locally, so the scanned activity id names a known activity.
        ActivityDefinitionRows.insert(145L, "Rowing", 0);

        Intent opened = scan("virtuagym://activity/145");
        assertEquals(ActivityPlannerActivity.class.getName(), opened.getComponent().getClassName());
        // The id arrives as a long inside the extra_flow_data bundle, not as a top-level extra.
        assertEquals(145L, opened.getBundleExtra("extra_flow_data").getLong("extra_activity_definition_remote_id"));
    }

    /** An LF Connect code is sent to the server for the logged-in user. */
    @Test
    public void scannedLfConnectCodeIsSentToTheServer() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("lf@example.com");
        // What home opens is ignored here; only the server's qr_code items are checked.
        scanLoggedIn("https://www.lfconnect.com/qr?l=abc123");
        // The upload runs in the background, so this polls until the server holds a qr_code item.
        for (int i = 0; i < 100 && StubServer.store().live("qr_code").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<BackendStore.Item> sent = StubServer.store().live("qr_code");
        assertEquals(1, sent.size());
        assertEquals("https://www.lfconnect.com/qr?l=abc123", sent.get(0).data.get("qr_text").getAsString());
        // The item's owner must be the account logged in on the server.
        assertEquals(me.id, sent.get(0).owner);
    }

    /** The processing notice shown while an LF Connect code is sent closes once the server has answered. */
    @Test
    public void lfConnectProcessingNoticeClosesWhenTheServerAnswers() throws Exception {
        ComposePostActivityTest.logInOnStubServer("lf@example.com");
        scanLoggedIn("https://www.lfconnect.com/qr?l=abc123");
        // Right after the scan, the most recent dialog must be the processing notice.
        Dialog processing = ShadowDialog.getLatestDialog();
        assertTrue(processing instanceof TitledMessageDialog);
        for (int i = 0; i < 100 && processing.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one stored qr_code item shows that the server answered the single request before
        // the notice closed.
        assertEquals(1, StubServer.store().live("qr_code").size());
        assertFalse(processing.isShowing());
    }

    @Test
    public void scannedDeepLinkOpensItsScreen() throws Exception {
        // The deep-link path fitness/mydevices must resolve to ConnectionOverviewActivity.
        Intent opened = scan("virtuagym://link/fitness/mydevices");
        assertEquals(ConnectionOverviewActivity.class.getName(), opened.getComponent().getClassName());
    }
}
