/*
 * Seeds a profile for club 12 with the custom home screen on and community off. It writes one
 * navigation_item tile and two banners, one running and one expired, straight into the app's
 * SQLite database. It then launches HomeActivity and polls until the home grid has items, lays the
 * grid out and checks that only the running banner is paged and that the first tile carries the
 * label. Finally it clicks the tile and expects ConnectionOverviewActivity to be the next started
 * activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;

/** For a member of a club with a custom home screen, the home tab shows the club's running banner and its tile, which opens its deep link. */
@RunWith(RobolectricTestRunner.class)
public class CustomHomeTileTest {

    @Test
    public void clubTileOpensItsDeepLink() throws Exception {
        // primary_club 12 matches the club_id of the tile and both banners, and enabling the
        // custom home screen is what puts the tile grid on the home tab.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "home@example.com").putInt("profile.userid", 7)
                .putLong("profile.primary_club", 12L).putBoolean("feature.enable_custom_homescreen", true)
                .putBoolean("feature.enable_community", false).commit();
        ContentValues tile = new ContentValues();
        tile.put("navigation_item_id", 1L);
        tile.put("club_id", 12L);
        // The tile is visible on home and in the menu, not pro-only and not deleted, with home
        // order 1 so it is the first grid child.
        tile.put("menu_item_visible", 1);
        tile.put("home_screen_visible", 1);
        tile.put("home_screen_label", "My devices");
        tile.put("home_screen_order", 1);
        tile.put("pro_only", 0);
        // The click resolves this app link; the final assertion expects it to lead to
        // ConnectionOverviewActivity.
        tile.put("app_link", "virtuagym://app/fitness/mydevices");
        tile.put("deleted", 0);
        AppComponentHolder.applicationComponent.getDatabase().insertOrThrow("navigation_item", null, tile);
        // Club banners: one running, one that has expired.
        long now = System.currentTimeMillis() / 1000;
        for (long id = 1; id <= 2; id++) {
            ContentValues banner = new ContentValues();
            banner.put("id", id);
            banner.put("title", "Banner " + id);
            banner.put("image", "banner" + id + ".jpg");
            banner.put("club_id", 12L);
            banner.put("deleted", 0);
            banner.put("valid_till", id == 1 ? now + 86400 : now - 86400);
            AppComponentHolder.applicationComponent.getDatabase().insertOrThrow("banner", null, banner);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // A complete profile without community: home, plan, performance and account.
        assertEquals(4, ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation)).getItemsCount());
        RecyclerView grid = null;
        // Polls up to 50 rounds of 50 ms until the grid exists and its adapter has at least one
        // tile.
        for (int i = 0; i < 50 && (grid == null || grid.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            grid = home.findViewById(R.id.grid);
        }
        // Measuring and laying out the grid creates its child views, without which getChildAt(0)
        // would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        ViewPager banners = home.findViewById(R.id.banners_pager);
        // A count of 1 shows the expired banner is left out of the pager.
        assertEquals(1, banners.getAdapter().getCount());
        View item = grid.getChildAt(0);
        assertEquals("My devices", ((TextView) item.findViewById(R.id.label)).getText().toString());

        item.findViewById(R.id.touch_view).performClick();
        // Drains the looper so the click's navigation has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionOverviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
