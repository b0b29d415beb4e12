package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** Job 25: pulling to refresh the notification center syncs the user's notifications from the server and lists them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void refreshListsTheServersNotifications() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("notified@example.com");
        for (String text : new String[]{"Dana follows you", "Dana likes your post"}) {
            JsonObject notification = new JsonObject();
            notification.addProperty("notification_text", text);
            notification.addProperty("deeplink", "user/2");
            notification.addProperty("timestamp", System.currentTimeMillis() / 1000);
            notification.addProperty("viewed", 0);
            notification.addProperty("clicked", 0);
            notification.addProperty("deleted", 0);
            // As the server's own notices carry it: the push guid is the record's guid.
            BackendStore.Item stored = StubServer.store().insert("notification", notification, me.id);
            stored.data.add("push_notification_guid", stored.data.get("guid"));
        }

        NotificationCenterActivity screen = Robolectric.buildActivity(NotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationCenterActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());

        // Pull to refresh starts the notification sync, which the service runs.
        new RefreshListener(screen).onRefresh();
        Intent sync = null;
        while ((sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !SyncService.SyncType.NOTIFICATION_SYNC.toString().equals(sync.getAction())) {
        }
        assertEquals(SyncService.SyncType.NOTIFICATION_SYNC.toString(), sync.getAction());
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
