/*
 * Exercises the challenge overview against StubServer: each test logs a user in, stores a club
 * challenge that began a day ago and ends in 30 days, and builds ChallengeOverviewActivity from
 * its own intent. The first test joins through the grid cell and checks the server account, the
 * local challenge table and the detail screen. The second loads the screen offline and then
 * reloads it online. The third checks that a card's timer subscription ends with the activity.
 * Waits poll with idle(), and the local joined flag is read through joinedInDb.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.Subscription;
import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The challenge overview lists the club's challenges from the server, and its join button joins one; its progress counts the done activities. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeOverviewActivityTest {

    @After
    public void stop() {
        // Stops the server and resets devMode after each test, failed or not.
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void listedChallengeIsJoinedOnTheServer() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("challenger@example.com");
        // 21747 is both the user's primary club and the club_id of the stored challenge, which
        // ties the challenge to the user's club.
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747).putBoolean("feature.enable_community", true).commit();
        // Server timestamps are in seconds, so the millisecond clock is divided by 1000; 86400 is
        // one day in seconds.
        long now = System.currentTimeMillis() / 1000;
        JsonObject challenge = new JsonObject();
        challenge.addProperty("challenge_name", "Run 50 km in May");
        challenge.addProperty("club_id", 21747);
        challenge.addProperty("goal_value", 50);
        challenge.addProperty("unit", "km");
        // These keys get empty strings; only the name, club, goal, unit and the two timestamps
        // carry values.
        for (String key : new String[]{"description", "summary", "reward_image", "reward_name", "avatar", "challenge_type"}) {
            challenge.addProperty(key, "");
        }
        challenge.addProperty("start_timestamp", now - 86400);
        challenge.addProperty("end_timestamp", now + 30 * 86400);
        // The store assigns the id, which is kept to find the challenge on the server and in the
        // local table.
        int id = StubServer.store().insert("challenge", challenge, 0).data.get("challenge_id").getAsInt();
        // A done run and a planned one, as the activity upload sends them: only the done one counts.
        run(me, now - 3600, 1, 5);
        run(me, now + 86400, 0, 20);

        // As Navigator.openChallengeOverview opens it.
        ChallengeOverviewActivity screen = Robolectric.buildActivity(ChallengeOverviewActivity.class,
                ChallengeOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView grid = screen.findViewById(R.id.grid);
        // The list loads from the server, so this polls up to 100 times, about 5 seconds, until
        // the adapter holds an item.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        assertEquals(1, grid.getAdapter().getItemCount());
        // The grid has no child views until it is measured and laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View cell = grid.getChildAt(0);
        assertEquals("Run 50 km in May", ((TextView) cell.findViewById(R.id.challenge_title)).getText().toString());

        cell.findViewById(R.id.join_challenge).performClick();
        // The test waits on the local joined flag, then checks the server account as well.
        for (int i = 0; i < 100 && !joinedInDb(id); i++) {
            idle();
        }
        assertTrue(me.challenges.contains(id));
        assertTrue(joinedInDb(id));

        // Tapping the challenge opens its detail, whose activity tab lists the join.
        for (int i = 0; i < 100 && !((ChallengeGridAdapter) grid.getAdapter()).getItem(ChallengeInfo.class, 0).joined; i++) {
            idle(); // the joined list reloads
        }
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        ChallengeDetailActivity detail = Robolectric.buildActivity(ChallengeDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.list);
        // The list may not exist until the detail's content is inflated, so it is looked up again
        // on each round.
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = detail.findViewById(R.id.list);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(me.displayName() + " joined the challenge Run 50 km in May",
                ((TextView) list.getChildAt(0).findViewById(R.id.main_text)).getText().toString());
        assertEquals("5 / 50 km", ((TextView) detail.findViewById(R.id.challenge_progress_text)).getText().toString());
    }

    /** A user who cannot manage challenges opens the overview offline, then reloads online; the joined challenge is no longer covered by the no-content view. */
    @Test
    public void reloadOnlineHidesTheEarlierNoContentView() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("offline@example.com");
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747).putBoolean("feature.enable_community", false).commit();
        joinRunningChallenge(me, "Row 20 km", 20);

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network info is saved so that the same object can be restored once the
        // screen has loaded offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ChallengeOverviewActivity screen = Robolectric.buildActivity(ChallengeOverviewActivity.class,
                ChallengeOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // One idle lets the offline load finish, which leaves the no-content view shown.
        idle();
        View noContent = screen.findViewById(R.id.no_content);
        assertEquals(View.VISIBLE, noContent.getVisibility());

        // Back online, the user pulls to refresh; with no search query that reloads the joined list.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Called directly, this is the reload that pull-to-refresh runs when there is no search
        // query.
        screen.loadJoinedChallenges();
        RecyclerView grid = screen.findViewById(R.id.grid);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        assertEquals(1, grid.getAdapter().getItemCount());
        // The same no-content view object is checked again: loading content must hide it, not only
        // fill the grid.
        assertEquals(View.GONE, noContent.getVisibility());
    }

    /** Closing the overview stops the once-a-second remaining-time timer of a card that shows an end time. */
    @Test
    public void cardTimerStopsWhenTheScreenIsClosed() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("closer@example.com");
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747).putBoolean("feature.enable_community", false).commit();
        joinRunningChallenge(me, "Swim 5 km", 5);

        ActivityController<ChallengeOverviewActivity> controller = Robolectric.buildActivity(ChallengeOverviewActivity.class,
                ChallengeOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        RecyclerView grid = controller.get().findViewById(R.id.grid);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The timer subscription of the first cell's view holder, which must still be live while
        // the screen shows the card.
        Subscription timer = ((ChallengeViewHolder) grid.getChildViewHolder(grid.getChildAt(0))).timerSubscription;
        assertFalse(timer.isUnsubscribed());

        // Pause and stop come before destroy so the lifecycle runs in order; destroying the
        // activity must end the subscription.
        controller.pause().stop().destroy();
        assertTrue(timer.isUnsubscribed());
    }

    /** Joins the user to a club challenge that started a day ago and ends in 30 days. */
    private static void joinRunningChallenge(BackendStore.Account me, String name, int goal) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject challenge = new JsonObject();
        challenge.addProperty("challenge_name", name);
        challenge.addProperty("club_id", 21747);
        challenge.addProperty("goal_value", goal);
        challenge.addProperty("unit", "km");
        for (String key : new String[]{"description", "summary", "reward_image", "reward_name", "avatar", "challenge_type"}) {
            challenge.addProperty(key, "");
        }
        challenge.addProperty("start_timestamp", now - 86400);
        challenge.addProperty("end_timestamp", now + 30 * 86400);
        // Adding the id to the account's challenges joins the user on the server without going
        // through the screen.
        me.challenges.add(StubServer.store().insert("challenge", challenge, 0).data.get("challenge_id").getAsInt());
    }

    /**
     * Stores an activity with act_id 511 on the server for the user; done is 1 for finished and 0
     * for planned, and the distance is given in km to match the challenges' unit.
     */
    private static void run(BackendStore.Account me, long timestamp, int done, double km) {
        JsonObject run = new JsonObject();
        run.addProperty("act_id", 511);
        run.addProperty("timestamp", timestamp);
        run.addProperty("done", done);
        run.addProperty("distance", km);
        StubServer.store().insert("activity", run, me.id);
    }

    private static boolean joinedInDb(int id) {
        // Reads the local challenge table; the result is false when no row exists or joined is not
        // 1, and the cursor is closed in either case.
        Cursor c = Virtuagym.database.getReadableDatabase().rawQuery("SELECT joined FROM challenge WHERE challenge_id = ?",
                new String[]{String.valueOf(id)});
        boolean joined = c.moveToFirst() && c.getInt(0) == 1;
        c.close();
        return joined;
    }

    /**
     * Sleeps 50 ms so background work can post its results, then runs the tasks queued on the main
     * looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
