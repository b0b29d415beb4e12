package velrato.android.virtuagym.club.ui.clubFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.support.v4.app.Fragment;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListItem;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The club finder lists the clubs the server finds (no map here: no Play services). */
@RunWith(RobolectricTestRunner.class)
public class ClubFinderActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    private static ClubFinderActivity openFinder() throws Exception {
        // A logged-in member of the seed's club.
        ComposePostActivityTest.logInOnStubServer("finder@example.com");
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747).commit();
        JsonObject gym = new JsonObject();
        gym.addProperty("id", 30001);
        gym.addProperty("name", "City Gym");
        gym.addProperty("domain", "city-gym.example");
        gym.addProperty("colour", "#43a047");
        gym.addProperty("latitude", 51.92);
        gym.addProperty("longitude", 4.48);
        StubServer.store().insert("club", gym, 0);

        // As Navigator.openClubFinder opens it.
        return Robolectric.buildActivity(ClubFinderActivity.class,
                ClubFinderActivity.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<String>())).setup().get();
    }

    @Test
    public void clubsOfTheServerAreListed() throws Exception {
        ClubFinderActivity finder = openFinder();
        List<ClubFinderListItem> listed = ClubFinderActivity.getClubListItems(finder);
        for (int i = 0; i < 100 && listed.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, listed.size());
        List<String> names = new ArrayList<>();
        for (ClubFinderListItem item : listed) {
            names.add(item.clubJson.name);
        }
        assertTrue(names.contains("Stub Club"));
        assertTrue(names.contains("City Gym"));
    }

    /** A search cancels the previous request, not its own, so every search lists the clubs again. */
    @Test
    public void everySearchListsTheClubsOfTheServer() throws Exception {
        ClubFinderActivity finder = openFinder();
        List<ClubFinderListItem> listed = ClubFinderActivity.getClubListItems(finder);
        for (int search = 0; search < 10; search++) {
            CoachHomeActivityTest.waitFor(() -> listed.size() == 2);
            finder.mFab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.search_field)).setText("Rotterdam");
            // A busy device (as the report's) starts a new thread late: every core spins for 50 ms meanwhile.
            for (int cpu = 0; cpu < Runtime.getRuntime().availableProcessors(); cpu++) {
                new Thread(() -> { for (long end = System.nanoTime() + 50_000_000; System.nanoTime() < end; ) { } }).start();
            }
            // Holding the stand-in's store keeps the new search unanswered while the old one is cancelled.
            synchronized (StubServer.store()) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }
        CoachHomeActivityTest.waitFor(() -> listed.size() == 2);
    }

    /** A detail whose view is gone (removed onto the back stack) stays on the bus; a step 5 then must not crash. */
    @Test
    public void stepFiveWithoutTheDetailViewIsIgnored() throws Exception {
        ClubFinderActivity finder = openFinder();
        Fragment detail = finder.getSupportFragmentManager().findFragmentById(R.id.club_finder_detail_container);
        assertTrue(detail instanceof ClubFinderClubDetail);
        finder.getSupportFragmentManager().beginTransaction().remove(detail).addToBackStack(null).commit();
        finder.getSupportFragmentManager().executePendingTransactions();
        // As the bus delivers it to this detail alone (earlier tests' details are still registered).
        ((ClubFinderClubDetail) detail).onClubFinderStateChanged(ClubFinderState.getInstance().new StateChange(5));
        EventBus.getInstance().unregister(detail);
    }
}
