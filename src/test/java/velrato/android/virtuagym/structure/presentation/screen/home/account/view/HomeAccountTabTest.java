/*
 * Seeds a logged-in Basic-auth profile and one club, then launches HomeActivity with Robolectric,
 * switches the bottom navigation to its last tab and checks that the account tab's club card shows
 * the club's name. The club is stored twice before the activity is built: once as a club row and
 * once as the primary club. The card's name is filled by work that is not finished when setup()
 * returns. The test therefore sleeps and drains the main looper in a loop until the text appears.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Collections;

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
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;

/** A club member opens the account tab of home; the club card shows the stored club. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountTabTest {

    @Test
    public void accountTabShowsTheMembersClub() throws Exception {
        // commit() writes synchronously, so the activity reads these values when it is built; with
        // community disabled the bar has no community item, which is what makes the last index the
        // account tab.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "member@example.com").putInt("profile.userid", 7)
                .putBoolean("feature.enable_community", false).commit();
        Club club = new Club(21747, null, null, "Anc Club", null, null, null, null, null, "anc.example", null, "#336699", "#336699",
                "#336699", null, null, null, null, null, null, "NL", null, null, "Utrecht", null, null, null, null, "#ff9900",
                "Main street 1", "en", null, 0, null, null);
        // As the club sync stores the member's club.
        new ClubInserter(Collections.singletonList(club)).execute().toBlocking().value();
        // Besides the stored row, the same club is written as the primary club, and the card is
        // expected to show this one.
        new PrimaryClubWriter().write(club);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // False for the opened-from-notification extra makes this a normal launch of home.
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        // setup() drives the activity through create, start and resume, so the views and bottom
        // navigation exist before findViewById.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        BottomNavigationBar tabs = home.findViewById(R.id.bottom_navigation);
        // Home, plan, performance and account: the user taps the last.
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        // Polls up to 50 rounds of 50 ms (about 2.5 s); if the name never fills, clubName stays
        // null or empty and the assertion fails.
        TextView clubName = null;
        for (int i = 0; i < 50 && (clubName == null || clubName.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Looked up again each round because the account tab's card may not exist until the
            // tab switch has been processed on the looper.
            android.view.View card = home.findViewById(R.id.club_account_view);
            clubName = card == null ? null : (TextView) card.findViewById(R.id.club_name);
        }
        assertEquals("Anc Club", clubName.getText().toString());
    }
}
