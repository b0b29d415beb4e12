/*
 * Drives the check-in barcode screens. With no barcodes, the list screen starts the create form
 * for result. The form saves an id and a name and finishes with RESULT_OK; fed back, that result
 * makes the list show the new barcode. A second test types the id "card~1" and expects a field
 * error with the form still open.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;

/** The /fitness/club/barcode screen with no barcode sends the user to add one, then shows it. */
@RunWith(RobolectricTestRunner.class)
public class CheckInBarcodesActivityTest {

    /** The screens load and save on Schedulers.io and answer on the main thread. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Up to 100 rounds of about 50 ms, stopping as soon as the condition holds. The final
        // assertion calls it once more, so a timeout fails the test.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void addedBarcodeIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As DeepLinkHandler opens it for /fitness/club/barcode.
        final CheckInBarcodesActivity barcodes = Robolectric.buildActivity(CheckInBarcodesActivity.class,
                new Intent(app, CheckInBarcodesActivity.class)).setup().get();
        // peek leaves the recorded start in place so the next line can take it.
        waitFor(() -> shadowOf(barcodes).peekNextStartedActivityForResult() != null);
        Intent create = shadowOf(barcodes).getNextStartedActivityForResult().intent;
        assertEquals(CheckInCheckInBarcodeCreateActivity.class.getName(), create.getComponent().getClassName());

        // The form is built from the very intent the list screen sent.
        final Activity form = Robolectric.buildActivity(CheckInCheckInBarcodeCreateActivity.class, create).setup().get();
        ((EditText) form.findViewById(R.id.barcode_id)).setText("CLUB42");
        ((EditText) form.findViewById(R.id.barcode_name)).setText("Gym card");
        form.findViewById(R.id.button).performClick();
        waitFor(() -> form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The result carries no data intent, so the list has to get the new barcode some other way
        // than from the result.
        shadowOf(barcodes).receiveResult(create, Activity.RESULT_OK, null);
        final ViewPager pager = (ViewPager) barcodes.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 1);
        // Reads the presenter's barcode list directly to check both saved fields at position 0.
        assertEquals("CLUB42", barcodes.presenter.barcodeList.getBarcodeAt(0).getValue());
        assertEquals("Gym card", barcodes.presenter.barcodeList.getBarcodeAt(0).getName());
    }

    @Test
    public void idThatCode39CannotEncodeIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity form = Robolectric.buildActivity(CheckInCheckInBarcodeCreateActivity.class,
                new Intent(app, CheckInCheckInBarcodeCreateActivity.class)).setup().get();
        EditText id = (EditText) form.findViewById(R.id.barcode_id);
        id.setText("card~1");
        form.findViewById(R.id.button).performClick();
        // A single idle runs any posted work; the id field must then carry an error and the form
        // must stay open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(id.getError());
        assertFalse(form.isFinishing());
    }
}
