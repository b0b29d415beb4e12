/*
 * Tests the coaching home and holds helpers that other coach tests reuse through @Config and
 * static calls: the CoachBuild application, the polling waitFor, and logInCoachWithClientDana. The
 * login helper starts the local server, creates a coach and a client, points the app's preferences
 * at the server, and runs the settings sync so the clients are in the database. The tests then
 * walk from the login screen to the home and a client's detail, reopen a home paused during its
 * first load, and check the account tab's menu. Changing a shared helper changes every class that
 * uses it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;

/** In a coaching build the home is the coach home; it lists the clients the server gives and opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class CoachHomeActivityTest {

    /** The app as a coaching club builds it: the only difference is the bool resource has_coaching_features. */
    public static final class CoachBuild extends Virtuagym {
        /**
         * The base context is wrapped before it reaches super, so every resource lookup through
         * the application goes through the override below.
         */
        @Override
        protected void attachBaseContext(final Context base) {
            super.attachBaseContext(new ContextWrapper(base) {
                // Built lazily on the first getResources call and then reused, so each call
                // returns the same instance.
                private Resources coachResources;

                @Override
                public Resources getResources() {
                    if (coachResources == null) {
                        Resources res = base.getResources();
                        // A Resources subclass created from the original's class loader; only
                        // getBoolean is overridden.
                        coachResources = new Resources(res.getClassLoader()) {
                            @Override
                            public boolean getBoolean(int id) {
                                // has_coaching_features always returns true; because of ||, the
                                // real lookup runs only for other ids.
                                return id == R.bool.has_coaching_features || super.getBoolean(id);
                            }
                        };
                        // Shares the original implementation, so strings, layouts and all other
                        // values resolve as in the normal app.
                        coachResources.setImpl(res.getImpl());
                    }
                    return coachResources;
                }
            });
        }
    }

    /**
     * Up to 100 polls 50 ms apart (about five seconds), draining the main looper after each sleep.
     * The final assert fails on timeout. It is public and static so the other coach tests can
     * share it.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * Resets the static server and devMode after every test, so tests can run in any order.
     */
    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    /** Starts the stand-in server with a coach and his client Dana, logs the coach in and syncs his clients; gives Dana's id. */
    public static int logInCoachWithClientDana() throws Exception {
        // Starts the server from the seed file, which also holds the second client the home list
        // counts.
        StubServer.start("stubs/stubserver/seed.json");
        Gson gson = new Gson();
        // The coach is a member and coach of club 21747, matching the profile values written
        // below.
        int coachId = StubServer.store().createAccount("coach@example.com", "s3cret",
                gson.fromJson("{'club_ids':[21747],'coach_club_ids':[21747]}", JsonObject.class)).id;
        int danaId = StubServer.store().createAccount("dana@example.com", "pw",
                gson.fromJson("{'firstname':'Dana','lastname':'Client','gender':'f','club_ids':[21747]}", JsonObject.class)).id;
        // Virtuagym.initAuthentication resets the test-server setting on Schedulers.io: wait for it first.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            // At most 200 waits of 25 ms (about five seconds). If the key never appears the loop
            // just ends without failing.
            Thread.sleep(25);
        }
        // Turned on after the wait, so the io-thread reset does not undo the test server setting;
        // stop() turns it off again.
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        // Sends the app's requests to the local server's host and port.
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        // The coach, logged in as the login stores him; the settings sync fetches his clients.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", coachId)
                .putLong("profile.primary_club", 21747).putString("profile.coach_clubs", "21747").commit();
        // Stored through setEncryptedString rather than the plain editor, as the login does.
        AppBase.prefs.setEncryptedString("profile.email", "coach@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        // Blocks until the settings sync has stored the clients, so callers find them in the
        // database on return.
        AppComponentHolder.applicationComponent.getSyncApi().syncSettings().toBlocking().value();
        return danaId;
    }

    @Test
    public void coachHomeListsClientsAndOpensOne() throws Exception {
        int danaId = logInCoachWithClientDana();

        // The login screen ends with Navigator.openHome.
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntentWithoutSmartLock(RuntimeEnvironment.getApplication())).setup().get();
        // Robolectric records the home intent that finishLogin starts; the next lines check which
        // screen it targets.
        access.finishLogin();
        Intent home = shadowOf(access).getNextStartedActivity();
        assertEquals(CoachHomeActivity.class.getName(), home.getComponent().getClassName());

        final CoachHomeActivity coachHome = Robolectric.buildActivity(CoachHomeActivity.class, home).setup().get();
        final RecyclerView list = coachHome.findViewById(R.id.coach_client_list);
        // The adapter may still be null right after setup, so it is checked before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // Dana and the seeded member
        // Rows exist only after measure and layout; without this getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Dana Client", ((android.widget.TextView) row.findViewById(R.id.coach_client_name)).getText().toString());

        // Clicking the row stores the selection and starts the detail screen. With this seed the
        // stored member id equals Dana's id.
        row.performClick();
        Intent detail = shadowOf(coachHome).getNextStartedActivity();
        assertEquals(CoachClientDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(danaId, AppBase.prefs.getInt("selected_coach_client.member_id", 0));
        final CoachClientDetailActivity client = Robolectric.buildActivity(CoachClientDetailActivity.class, detail).setup().get();
        final android.support.v7.widget.Toolbar toolbar = client.findViewById(R.id.toolbar);
        // The toolbar title fills asynchronously from the stored client, so it is polled.
        waitFor(() -> "Dana Client".equals(String.valueOf(toolbar.getTitle())));
    }

    /** Leaving the home while the first client load still runs does not leave the list empty on return. */
    @Test
    public void clientsStillLoadingWhenLeftAreListedOnReturn() throws Exception {
        logInCoachWithClientDana();
        // The controller is kept so the lifecycle can be stepped by hand.
        org.robolectric.android.controller.ActivityController<CoachHomeActivity> screen = Robolectric.buildActivity(
                CoachHomeActivity.class, CoachHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        // No other thread reads the database while it is held, so the load is still running.
        synchronized (AppComponentHolder.applicationComponent.getDatabase()) {
            // Pause and resume happen while the client load is still blocked on the database,
            // which is the case the test covers.
            screen.setup().pause().resume();
        }
        final RecyclerView list = screen.get().findViewById(R.id.coach_client_list);
        // After the lock is released the pending load finishes, and the resumed list must still
        // show both clients.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** The coach opens the account tab; its menu lists the coach's entries. */
    @Test
    public void accountTabShowsTheCoachMenu() throws Exception {
        // No server or sync in this test; the menu is built from these local profile values alone.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", 7)
                .putLong("profile.primary_club", 21747).putString("profile.coach_clubs", "21747").commit();
        AppBase.prefs.setEncryptedString("profile.email", "coach@example.com");
        // The intent Navigator.openHome starts in a coaching build.
        CoachHomeActivity coachHome = Robolectric.buildActivity(CoachHomeActivity.class,
                CoachHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar tabs =
                coachHome.findViewById(R.id.bottom_navigation);
        // The last tab is the account tab.
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        // Drains the main looper so the tab change and its menu are applied before reading.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = coachHome.findViewById(R.id.menu);
        // The menu rows exist only after measure and layout.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        // The first entry must carry FITNESS's label, resolved through the screen so locale
        // resources apply.
        assertEquals(coachHome.getString(velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem.FITNESS.getLabelResId()),
                ((android.widget.TextView) menu.getChildAt(0).findViewById(R.id.menu_entry_label)).getText().toString());
    }
}
