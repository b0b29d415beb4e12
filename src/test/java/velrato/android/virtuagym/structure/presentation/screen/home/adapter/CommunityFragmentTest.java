/*
 * Runs home's community tab against StubServer. clubMember creates accounts in club 21747: the
 * first call in a test logs in and starts the server, and later calls add accounts to the running
 * server. post sends PUT requests as a given member to create messages. openCommunityTab builds
 * HomeActivity, selects tab index 3 and idles until the feed has loaded, then layout forces a
 * measure and layout so getChildAt finds rows. Server state, prefs and devMode are static, which
 * is why stop runs after every test.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The community tab of home shows the stream of the member's club, text and image posts alike. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @After
    public void stop() {
        // Stopping the server after each test means the next test's first clubMember call goes
        // through logInOnStubServer again rather than adding to an old server.
        StubServer.stop();
        // devMode is a static field, so it is put back to false for the tests that run after this
        // one.
        PreferenceStore.devMode = false;
    }

    @Test
    public void feedShowsTheClubsPostsAndTheMembersOwn() throws Exception {
        BackendStore.Account me = clubMember("member@example.com");
        BackendStore.Account dana = clubMember("dana@example.com");
        // Adding Dana's id to the member's following list is what lets the Following filter below
        // show Dana's post.
        me.following.add(dana.id);
        // Each post call creates a message on the author's own message path, with the text as the
        // message field.
        post(dana, "user/" + dana.id + "/message", "message", "Club run on Sunday");
        post(me, "user/" + me.id + "/message", "message", "My first 5k");

        RecyclerView feed = openCommunityTab();
        // Groups, the write-a-post row and the filter, then the posts, newest first.
        assertEquals(5, feed.getAdapter().getItemCount());
        // Child 3 is the first post row; the member's own post was sent last, so it comes first.
        assertEquals("My first 5k", ((TextView) feed.getChildAt(3).findViewById(R.id.main_text)).getText().toString());
        assertEquals("Club run on Sunday", ((TextView) feed.getChildAt(4).findViewById(R.id.main_text)).getText().toString());

        // The filter label picks the audience it names: Following shows only Dana's post.
        idle(); // the filter's selection listener is attached in a posted runnable
        Spinner filter = feed.getChildAt(2).findViewById(R.id.content_type_selector);
        // Selects the item labelled Following; if no item matches, nothing changes, the wait below
        // runs out after 100 rounds and the assertion fails.
        for (int i = 0; i < filter.getCount(); i++) {
            if ("Following".equals(filter.getItemAtPosition(i))) {
                filter.setSelection(i);
            }
        }
        // Waits for 4 items (three header rows plus Dana's post), up to 100 rounds of 50 ms;
        // layout is redone each round so the children reflect the new data.
        for (int i = 0; i < 100 && layout(feed).getAdapter().getItemCount() != 4; i++) {
            idle();
        }
        // Child 3 is again the first post row, now the only one left after filtering.
        assertEquals("Club run on Sunday", ((TextView) feed.getChildAt(3).findViewById(R.id.main_text)).getText().toString());
    }

    @Test
    public void textAndImagePostsShowAsStreamRows() throws Exception {
        BackendStore.Account me = clubMember("member@example.com");
        // Fields alternate key and value, so this body has both a message and an image field; this
        // post is sent first and so lands in the second post row.
        post(me, "user/" + me.id + "/message", "message", "Stretching after the run", "image", "stretch.jpg");
        post(me, "user/" + me.id + "/message", "message", "Rest day");

        RecyclerView feed = openCommunityTab();
        assertEquals(5, feed.getAdapter().getItemCount());
        assertEquals("Rest day", ((TextView) feed.getChildAt(3).findViewById(R.id.main_text)).getText().toString());
        View imageRow = feed.getChildAt(4);
        assertEquals("Stretching after the run", ((TextView) imageRow.findViewById(R.id.main_text)).getText().toString());
        // The image post row carries an image view that text rows are checked without.
        assertNotNull(imageRow.findViewById(R.id.image));
    }

    /** The logged-in member (first call) or another member of the seeded club 21747; the app's profile names that club. */
    private static BackendStore.Account clubMember(String email) throws Exception {
        // On the first call in a test the server is not running, so logInOnStubServer starts it
        // and logs this email in; later calls only create an account with password "s3cret".
        BackendStore.Account account = StubServer.isRunning()
                ? StubServer.store().createAccount(email, "s3cret", new JsonObject())
                : ComposePostActivityTest.logInOnStubServer(email);
        // Each account's user JSON gets club_ids [21747], and every call rewrites
        // profile.primary_club to the same club so the app's profile names it.
        JsonArray clubs = new JsonArray();
        clubs.add(21747);
        account.user.add("club_ids", clubs);
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747L).commit();
        return account;
    }

    /** Sends a write request to the stand-in server as the given member, as the app sends it (JSON body, Basic auth). */
    public static void post(BackendStore.Account as, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        // Fields are read as key/value pairs, two at a time: ("message", "Rest day") becomes
        // {"message":"Rest day"}. An odd count throws ArrayIndexOutOfBoundsException on fields[i +
        // 1].
        for (int i = 0; i < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "/api/v0/" + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        // The Basic credential is email:password in UTF-8, encoded with the URL-safe Base64
        // alphabet.
        c.setRequestProperty("Authorization", "Basic " + Base64.getUrlEncoder().encodeToString(
                (as.email + ":" + as.password).getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("Content-Type", "application/json");
        // try-with-resources closes the body stream before the response code is read, which sends
        // the request.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test at the point of setup.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** Home as the launcher opens it for a member of a club, then a tap on the community tab; the feed laid out. */
    private static RecyclerView openCommunityTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // A complete profile with community: home, plan, performance, community, account.
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        View community = null;
        // Takes the view of the CommunityFragment among the activity's fragments; if none is
        // found, community stays null and the next line throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityFragment) {
                community = fragment.getView();
            }
        }
        RecyclerView feed = community.findViewById(R.id.list);
        SwipeRefreshLayout refresh = community.findViewById(R.id.swipe_refresh);
        // Waits until the adapter holds at least the three header rows plus one post and the
        // refresh indicator has stopped, up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && (feed.getAdapter().getItemCount() < 4 || refresh.isRefreshing()); i++) {
            idle();
        }
        return layout(feed);
    }

    private static RecyclerView layout(RecyclerView feed) {
        // RecyclerView only creates child views for rows that fit, so a 1080 by 19200 px box is
        // used to lay out every row and let getChildAt reach each post.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 19200);
        return feed;
    }

    private static void idle() throws InterruptedException {
        // The sleep lets background work finish before idle() runs the tasks it posted to the main
        // looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
