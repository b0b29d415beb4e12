/*
 * Both tests start a sync through SyncServiceStarter, run it with SyncTestUser.runStartedSync, and
 * then poll the local database or a sync timestamp before checking the app's tables and the stub
 * server's store. The notification test prepares one notification the user has already opened
 * locally and one the app has not seen yet. The group test gives the account one joined group in
 * its club. notify builds server notifications owned by the test account.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;

/** The notification sync (the notification center starts it) and the joined-group sync (the community tab starts it). */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceGroupsAndNotificationsTest {

    private BackendStore.Account account;

    @Before
    public void logIn() throws Exception {
        account = SyncTestUser.logIn("fay@example.com");
    }

    @After
    public void stop() throws Exception {
        SyncTestUser.stop();
    }

    @Test
    public void notificationSyncSendsTheClickAndBringsDownTheNewNotification() throws Exception {
        // Two notifications go on the server: the liked item is kept whole so its server flags can
        // be checked, and the followed one is kept only by its guid.
        BackendStore.Item liked = notify("Ann liked your workout");
        String followed = notify("Bob follows you").data.get("guid").getAsString();
        // Downloaded by an earlier sync, then opened in the notification center.
        Notification opened = new Notification(liked.data.get("guid").getAsString(), "Ann liked your workout", null, null,
                false, false, false, false, DateTime.now());
        // Storing the notification and its action locally leaves work for the sync to send;
        // afterwards the server item must be clicked and viewed, and no local row may be dirty.
        new SaveNotificationAction(Collections.singletonList(opened)).execute().toBlocking().value();
        NotificationActions.saveNotification(opened).toBlocking().value();

        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startNotificationSync();
        SyncTestUser.runStartedSync();
        // Waits up to 200 rounds of 50 ms until nothing is dirty and the followed notification has
        // arrived.
        for (int i = 0; i < 200 && (rows("notification", "dirty = 1") > 0 || rows("notification", "push_notification_guid = '" + followed + "'") == 0); i++) {
            Thread.sleep(50);
        }

        assertEquals(0, rows("notification", "dirty = 1"));
        // The newly downloaded notification is stored unviewed, since only the opened one was
        // acted on.
        assertEquals(1, rows("notification", "push_notification_guid = '" + followed + "' AND viewed = 0"));
        assertTrue(liked.data.get("clicked").getAsBoolean());
        assertTrue(liked.data.get("viewed").getAsBoolean());
    }

    @Test
    public void joinedGroupSyncReplacesTheStoredGroupsWithTheJoinedOnes() throws Exception {
        // Group id 1 is put in the account's joined list; the Walkers group inserted next is the
        // row later asserted with group_id = 1.
        account.groups.add(1);
        JsonObject walkers = new JsonObject();
        walkers.addProperty("club_id", 21747);
        walkers.addProperty("name", "Walkers");
        StubServer.store().insert("group", walkers, 0);
        // The primary club 21747 matches the group's club_id.
        AppBase.prefs.prefs.edit().putLong("profile.primary_club", 21747).commit();

        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startJoinedGroupSync();
        SyncTestUser.runStartedSync();
        // The sync stores the GROUPS sync time after the group rows: waiting for it waits for both.
        for (int i = 0; i < 200 && SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.GROUPS).getMillis() == 0; i++) {
            Thread.sleep(50);
        }

        assertEquals(1, rows("fitgroup", "group_id = 1 AND joined = 1"));
        // The where clause "1" matches every row, so Walkers must be the only group stored.
        assertEquals(1, rows("fitgroup", "1"));
        assertTrue(SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.GROUPS).getMillis() > 0);
    }

    /** A notification as the server makes one on a follow or like (BackendApi.notify). */
    private BackendStore.Item notify(String text) {
        // The notification starts unviewed, unclicked and undeleted, dated now in seconds.
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_text", text);
        notification.addProperty("timestamp", System.currentTimeMillis() / 1000);
        notification.addProperty("viewed", 0);
        notification.addProperty("clicked", 0);
        notification.addProperty("deleted", 0);
        BackendStore.Item item = StubServer.store().insert("notification", notification, account.id);
        notification.add("push_notification_guid", notification.get("guid"));
        return item;
    }
}
