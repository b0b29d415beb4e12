/*
 * Opens UserProfileActivity for accounts held by StubServer and checks the header row of its list.
 * The follow and unfollow buttons change the logged-in account's following set, and one's own
 * profile shows neither. A pause and resume during a blocked load still ends with a filled header,
 * and another member's profile lists her post. Server effects are read straight from Account
 * objects and the store. The header and layout helpers are needed because Robolectric lays nothing
 * out by itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragmentTest;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The follow button on another user's profile follows him on the server, and unfollow undoes it; one's own profile has neither. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void followButtonTogglesFollowingOnTheServer() throws Exception {
        // The returned Account is the server's own record, so its following set shows at once what
        // the follow and unfollow clicks did.
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("fan@example.com");
        JsonObject fields = new JsonObject();
        fields.addProperty("firstname", "Dana");
        BackendStore.Account dana = StubServer.store().createAccount("dana@example.com", "pw", fields);

        // As Navigator.openUserProfile opens it.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), dana.id)).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        View follow = header(list).findViewById(R.id.follow_button);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // The follow request runs asynchronously, so this polls up to 100 times, about 5 seconds,
        // until the server records dana's id.
        for (int i = 0; i < 100 && !me.following.contains(dana.id); i++) {
            idle();
        }
        assertTrue(me.following.contains(dana.id));

        // The list is laid out again before child 0 is read, so the header is taken as it is drawn
        // after the follow.
        View unfollow = layout(list).getChildAt(0).findViewById(R.id.unfollow_button);
        assertEquals(View.VISIBLE, unfollow.getVisibility());
        unfollow.performClick();
        for (int i = 0; i < 100 && me.following.contains(dana.id); i++) {
            idle();
        }
        assertFalse(me.following.contains(dana.id));

        // One's own profile offers neither button.
        View own = header(Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.createIntent(
                RuntimeEnvironment.getApplication(), me.id)).setup().get().findViewById(R.id.list));
        // isShown is false when the button or any parent is hidden, so either way of hiding it
        // passes.
        assertFalse(own.findViewById(R.id.follow_button).isShown());
        assertFalse(own.findViewById(R.id.unfollow_button).isShown());
    }

    /** Leaving the screen while the profile still loads does not leave it empty on return. */
    @Test
    public void profileStillLoadingWhenLeftIsShownOnReturn() throws Exception {
        ComposePostActivityTest.logInOnStubServer("fan@example.com");
        BackendStore.Account dana = StubServer.store().createAccount("dana@example.com", "pw", new JsonObject());
        ActivityController<UserProfileActivity> screen = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), dana.id));
        // The server answers no request while the store is held, so the load is still running.
        synchronized (StubServer.store()) {
            // Setup, pause and resume all happen while the block holds, so the screen passes
            // through pause before any answer arrives; after release the pending load finishes,
            // and header() waits for it.
            screen.setup().pause().resume();
        }
        View header = header(screen.get().findViewById(R.id.list));
        // A visible follow button shows that the header was filled with dana's profile after the
        // resume.
        assertEquals(View.VISIBLE, header.findViewById(R.id.follow_button).getVisibility());
    }

    /**
     * Polls up to 100 times for a first child that contains a follow button. It returns null if
     * the adapter never fills, or the last child seen if none ever had the button.
     */
    private static View header(RecyclerView list) throws InterruptedException {
        View header = null;
        for (int i = 0; i < 100 && (header == null || header.findViewById(R.id.follow_button) == null); i++) {
            idle();
            // A missing or empty adapter leaves header null so the wait goes on; otherwise the
            // list is laid out so that child 0 exists.
            header = list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : layout(list).getChildAt(0);
        }
        return header;
    }

    /** Another member's profile lists her posts (the stream of that user, not the viewer's). */
    @Test
    public void profileOfAnAccountWithItsStreamListsHerPosts() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("fan@example.com");
        JsonObject fields = new JsonObject();
        fields.addProperty("is_online", 1);
        BackendStore.Account dana = StubServer.store().createAccount("dana@example.com", "pw", fields);
        CommunityFragmentTest.post(me, "user/" + me.id + "/message", "message", "My own post");
        CommunityFragmentTest.post(dana, "user/" + dana.id + "/message", "message", "Dana's post");

        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), dana.id)).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        TextView post = null;
        for (int i = 0; i < 100 && post == null; i++) {
            idle();
            // The adapter check comes first, so layout is skipped while no adapter is attached.
            // Rows without main_text give null, and the first found view is kept.
            for (int row = 0; list.getAdapter() != null && row < layout(list).getChildCount(); row++) {
                post = post != null ? post : (TextView) list.getChildAt(row).findViewById(R.id.main_text);
            }
        }
        // The first row carrying main_text must be Dana's post, not the viewer's own "My own
        // post".
        assertEquals("Dana's post", post.getText().toString());
    }

    /**
     * Robolectric performs no layout by itself; this measures and lays out at 1080 by 1920 so rows
     * exist, and returns the list for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
