/*
 * Drives the club screen end to end under Robolectric. It first seeds two clubs into the database
 * and makes the first one primary. It then opens the detail screen, follows its contact card
 * action to the switcher, and picks the second club there. The final asserts read the primary club
 * back from preferences, so the order matters: insert, then write the primary club, then open the
 * screen. A local polling helper lets background loads finish by sleeping and draining the main
 * looper between checks.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.db.club.store.ClubInserter;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivity;

/** The club screen shows the member's club; its switcher makes another of his clubs the primary one. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailActivityTest {

    /**
     * Fills only the id, name and address plus fixed colors, country, city and language. The site
     * field comes from the id, so 21747 gives "club21747.example". The constructor is positional,
     * so any change to Club's parameter order must be mirrored here.
     */
    private static Club club(long id, String name, String address) {
        return new Club(id, null, null, name, null, null, null, null, null, "club" + id + ".example", null, "#336699", "#336699", "#336699",
                null, null, null, null, null, null, "NL", null, null, "Utrecht", null, null, null, null, "#ff9900",
                address, "en", null, 0, null, null);
    }

    /**
     * Polls at most 100 times, 50 ms apart (about five seconds). After each sleep it drains the
     * tasks queued on the main looper, so results posted from background threads reach the views.
     * The last call asserts the condition, so a timeout fails the test instead of passing
     * silently.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void memberSeesHisClubAndSwitchesToAnother() throws Exception {
        // commit() writes synchronously, so the login state is present before any activity reads
        // it.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "member@example.com").putInt("profile.userid", 7).commit();
        // Kept in a variable because the same Club object is also written as the primary club
        // below.
        Club anc = club(21747, "Anc Club", "Main street 1");
        // The clubs as the club sync stores them, the first one the member's primary club.
        assertEquals(2, new ClubInserter(Arrays.asList(anc, club(30001, "City Gym", "Station square 5"))).execute().toBlocking().value());
        // Runs after the insert. The switcher is expected to replace this choice with club 30001.
        new PrimaryClubWriter().write(anc);

        // As Navigator.startClubDetail opens it.
        final ClubDetailActivity detail = Robolectric.buildActivity(ClubDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)).setup().get();
        // The name is filled asynchronously, so the assertion has to poll rather than read it
        // once.
        final TextView name = detail.findViewById(R.id.club_name);
        waitFor(() -> "Anc Club".equals(name.getText().toString()));

        // Robolectric only records the intent this click starts; the next line fetches it so the
        // switcher can be built from exactly that intent.
        detail.findViewById(R.id.club_contact_card).findViewById(R.id.bottom_action_bar).performClick();
        Intent switcherIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ClubSwitcherActivity.class.getName(), switcherIntent.getComponent().getClassName());
        final ClubSwitcherActivity switcher = Robolectric.buildActivity(ClubSwitcherActivity.class, switcherIntent).setup().get();
        final RecyclerView list = switcher.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls getChildAt would return null; 1080×1920 is room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The active club comes first.
        assertEquals("Anc Club", ((TextView) list.getChildAt(0).findViewById(R.id.club_name)).getText().toString());
        // Row 1 must be the second club because the active club is placed at row 0.
        View other = list.getChildAt(1);
        assertEquals("City Gym", ((TextView) other.findViewById(R.id.club_name)).getText().toString());

        // The click goes to the row's root view. The switcher finishes once the choice is stored,
        // which is why the next line waits for isFinishing.
        other.findViewById(R.id.root).performClick();
        waitFor(() -> switcher.isFinishing());
        // Both the id and the cached name must change, so stale name caching would be caught here.
        assertEquals(30001L, AppBase.prefs.getPrimaryClubId());
        assertEquals("City Gym", AppBase.prefs.getString("primary_club.name", null));
    }
}
