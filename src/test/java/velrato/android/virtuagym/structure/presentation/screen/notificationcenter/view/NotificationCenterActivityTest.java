/*
 * Drives NotificationCenterActivity against StubServer. A second account follows the logged-in
 * user and comments on his post, and the screen is opened and shown to start empty. A pull to
 * refresh then queues a sync intent, which the test hands to SyncService itself, and the list is
 * polled until both notifications appear. Each row is clicked, and the started activity's short
 * class name and id are collected into a set, so row order does not matter.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragmentTest;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** Pulling to refresh the notification center syncs the user's notifications from the server and lists them; a tap opens what each is about. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    /**
     * JUnit runs this after every test, even one whose assertion failed, so the server is always
     * stopped and devMode reset.
     */
    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void refreshListsTheServersNotifications() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("notified@example.com");
        // Dana follows the user and comments on his post: the server notifies him of both.
        BackendStore.Account dana = StubServer.store().createAccount("dana@example.com", "pw", new JsonObject());
        CommunityFragmentTest.post(me, "user/" + me.id + "/message", "message", "My run");
        // Index 0 relies on this being the only message posted in the store; its id is used both
        // by the comment and by the expected detail intent.
        String messageId = StubServer.store().live("message").get(0).data.get("message_id").getAsString();
        CommunityFragmentTest.post(dana, "user/" + me.id + "/follow", "follow", "1");
        CommunityFragmentTest.post(dana, "message/" + messageId + "/comment", "comment", "Nice run");

        NotificationCenterActivity screen = Robolectric.buildActivity(NotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationCenterActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        idle();
        // The server already holds both notifications here, so an empty list shows the screen does
        // not fetch them just by opening.
        assertEquals(0, list.getAdapter().getItemCount());

        // Pull to refresh starts the notification sync, which the service runs.
        new RefreshListener(screen).onRefresh();
        // Robolectric records started services in order; this skips any other sync type queued
        // ahead and stops at the notification sync, or at null when none are left.
        Intent sync = null;
        while ((sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !SyncService.SyncType.NOTIFICATION_SYNC.toString().equals(sync.getAction())) {
        }
        assertEquals(SyncService.SyncType.NOTIFICATION_SYNC.toString(), sync.getAction());
        // Robolectric does not run a started service by itself, so it is built from the recorded
        // intent and sent a start command with flags 0 and start id 1.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        // Polls at most 100 times at 50 ms each, about 5 seconds, stopping once two rows exist.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping each opens the follower's profile and the post.
        Set<String> opened = new HashSet<>();
        // Robolectric runs no layout pass of its own; measuring and laying out at 1080 by 1920
        // creates the row views that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Builds keys such as "UserProfileActivity/<id>": the regex strips everything up to
            // the last dot, and the id is extra_user_id, else extra_entity_id, else 0.
            opened.add(open.getComponent().getShortClassName().replaceAll(".*\\.", "") + "/"
                    + open.getIntExtra("extra_user_id", open.getIntExtra("extra_entity_id", 0)));
        }
        assertEquals(new HashSet<>(Arrays.asList("UserProfileActivity/" + dana.id, "StreamItemDetailActivity/" + messageId)), opened);
    }

    /**
     * The 50 ms sleep gives background threads time to post their results, and idle then runs
     * every task queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
