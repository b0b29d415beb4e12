/*
 * Drives the message compose and message detail screens under Robolectric against StubServer, then
 * checks both what the server stored and what the screens show. Each test first calls
 * logInOnStubServer. That method starts the server, creates an account, and points the preferences
 * and AppBase.component at that server. Server answers come from other threads, so the tests poll
 * with idle(), which sleeps and then drains the main looper, for up to 100 rounds before
 * asserting. The @After hook stops the server and turns dev mode off. Other test classes reuse
 * logInOnStubServer.
 */
package velrato.android.virtuagym.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragmentTest;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

/** A post written on the compose screen reaches the server, and a comment on it comes back on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ComposePostActivityTest {

    /**
     * Runs after every test, failing ones included, so a running server and devMode = true never
     * carry over into the next test.
     */
    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void postedMessageIsStoredAndItsCommentComesBack() throws Exception {
        BackendStore.Account me = logInOnStubServer("poster@example.com");
        ComposePostActivity compose = Robolectric.buildActivity(ComposePostActivity.class,
                ComposePostActivity.newOwnUserIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) compose.findViewById(R.id.post)).setText("Ran 10k today");
        // The send goes through the options menu item, as a tap on the toolbar would.
        shadowOf(compose).clickMenuItem(R.id.send);
        // Polls until the screen finishes after a successful post. That is at most 100 rounds of
        // 50 ms sleep plus looper work, after which the assert below reports the timeout.
        for (int i = 0; i < 100 && !compose.isFinishing(); i++) {
            idle();
        }
        assertTrue(compose.isFinishing());
        // live("message") gives the store's current messages. Exactly one means the send did not
        // post twice.
        List<BackendStore.Item> messages = StubServer.store().live("message");
        assertEquals(1, messages.size());
        assertEquals("Ran 10k today", messages.get(0).data.get("message").getAsString());
        // The owner is the logged-in account, so the request carried that account's basic-auth
        // login.
        assertEquals(me.id, messages.get(0).owner);
        // The post also leaves exactly one "update" item in the store.
        assertEquals(1, StubServer.store().live("update").size());

        // As DeepLinkHandler opens a message.
        int messageId = messages.get(0).data.get("message_id").getAsInt();
        // Opens the detail screen by message id only, the way a deep link does.
        Intent intent = StreamItemDetailActivity.createMessageIntent(RuntimeEnvironment.getApplication(), messageId);
        StreamItemDetailActivity detail = Robolectric.buildActivity(StreamItemDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.list);
        // Waits until the list shows at least one row, that is, until the message has loaded.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        // The row count is recorded so that the new comment shows up as exactly one more row.
        int before = list.getAdapter().getItemCount();
        assertTrue(before > 0);
        ((EditText) detail.findViewById(R.id.send_comment_text)).setText("Well done");
        // ButterKnife's click debounce is static: a click of an earlier test whose re-enable post was
        // dropped with that test's looper would swallow this one.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, so the instance argument is null; true lets the next click through.
        debounce.setBoolean(null, true);
        detail.findViewById(R.id.send_comment_button).performClick();
        // Polls until the list grows past the recorded count.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == before; i++) {
            idle();
        }
        assertEquals(1, StubServer.store().live("comment").size());
        assertEquals(before + 1, list.getAdapter().getItemCount());
        BackendStore.Item comment = StubServer.store().live("comment").get(0);
        assertEquals("Well done", comment.data.get("comment").getAsString());
        // The comment hangs under its message: id 42 would give the parent "message/42".
        assertEquals("message/" + messageId, comment.parent);
    }

    /** Leaving the detail screen while its message still loads by id does not leave it empty on return. */
    @Test
    public void messageStillLoadingWhenLeftIsShownOnReturn() throws Exception {
        BackendStore.Account me = logInOnStubServer("reader@example.com");
        // The message is created on the server directly, so this test needs no compose screen.
        CommunityFragmentTest.post(me, "user/" + me.id + "/message", "message", "Ran 10k today");
        int messageId = StubServer.store().live("message").get(0).data.get("message_id").getAsInt();
        ActivityController<StreamItemDetailActivity> detail = Robolectric.buildActivity(StreamItemDetailActivity.class,
                StreamItemDetailActivity.createMessageIntent(RuntimeEnvironment.getApplication(), messageId));
        // The server answers no request while the store is held, so the load is still running.
        synchronized (StubServer.store()) {
            // Create, pause and resume all run while the lock blocks the server, so the first load
            // is still pending across the pause.
            detail.setup().pause().resume();
        }
        RecyclerView list = detail.get().findViewById(R.id.list);
        // Once the lock is released, the pending load can finish; this polls until rows appear.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** With a member added as recipient, choosing the own-stream entry posts to the user's own stream. */
    @Test
    public void ownStreamEntryPostsToTheOwnStreamAfterARecipientWasAdded() throws Exception {
        BackendStore.Account me = logInOnStubServer("walls@example.com");
        // The friend account is made directly in the store with an empty profile, only to have a
        // second user id.
        BackendStore.Account friend = StubServer.store().createAccount("friend@example.com", "s3cret", new JsonObject());
        ComposePostActivity compose = Robolectric.buildActivity(ComposePostActivity.class,
                ComposePostActivity.newAnotherUserIntent(RuntimeEnvironment.getApplication(), friend.id, "Friend")).setup().get();
        // The recipient is added 200 ms after creation, ahead of the own-stream entry.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        ((android.widget.Spinner) compose.findViewById(R.id.to_spinner)).setSelection(1);
        // Drains the looper so the spinner's selection listener runs before the text is entered.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) compose.findViewById(R.id.post)).setText("On my own wall");
        shadowOf(compose).clickMenuItem(R.id.send);
        for (int i = 0; i < 100 && !compose.isFinishing(); i++) {
            idle();
        }
        assertTrue(compose.isFinishing());
        List<BackendStore.Item> messages = StubServer.store().live("message");
        assertEquals(1, messages.size());
        // The recipient is the user's own id, not the friend's id that the screen was opened with.
        assertEquals(me.id, messages.get(0).data.get("to_user_id").getAsInt());
    }

    /** A logged-in user whose account lives on the stand-in server. */
    public static BackendStore.Account logInOnStubServer(String email) throws Exception {
        // Starts the server with the data from the seed file. The account below is added on top of
        // it.
        StubServer.start("stubs/stubserver/seed.json");
        BackendStore.Account me = StubServer.store().createAccount(email, "s3cret", new JsonObject());
        // Waits for up to 200 × 25 ms, about 5 s, for app startup to write dev.usetest. Values
        // written before that write would be overwritten by it.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        Thread.sleep(100); // initAuthentication builds its own component right after the reset
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        // commit() writes synchronously, so the login is in the preferences before the requester
        // below is built.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", me.id).commit();
        AppBase.prefs.setEncryptedString("profile.email", email);
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        // As Virtuagym.initAuthentication makes it, but for the test server.
        AppBase.component = new VitalenceRequester(RuntimeEnvironment.getApplication(), AppBase.instance.getHostname());
        AppBase.component.useBasicAuth(email, "s3cret");
        return me;
    }

    /**
     * The sleep lets server and network threads progress; idle then runs whatever they posted to
     * the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
