package velrato.android.virtuagym.structure.service.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/**
 * A push message from the backend is posted as a notification whose tap opens its deep link in the app;
 * a new push token is kept and registered with the backend by the next background sync.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void dataMessageIsPostedAndItsTapOpensTheDeepLink() {
        Application app = RuntimeEnvironment.getApplication();
        // A device starts the manifest's Firebase init provider before the Application.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // The data payload as Firebase hands it on to the service.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("subject", "Ann liked your post");
        data.putString("message", new String(new char[30]).replace("\0", "Well done! "));
        data.putString("deeplink", "fitnessapp://app.fitnessapp.example/fitness/group/12");

        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = shadowOf(notifications).getNotification(7299);
        assertEquals("Ann liked your post", push.extras.getString(Notification.EXTRA_TITLE));
        String shown = push.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertEquals(200, shown.length());
        assertTrue(shown.endsWith("..."));

        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("fitnessapp://app.fitnessapp.example/fitness/group/12", tap.getDataString());
        assertTrue(tap.getBooleanExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false));
        assertEquals(HomeActivity.class.getName(),
                app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    }

    @Test
    public void dataMessageWithoutMessageTextIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // A push that carries a subject and a deep link but no message field.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("subject", "Ann liked your post");
        data.putString("deeplink", "fitnessapp://app.fitnessapp.example/fitness/group/12");

        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = shadowOf(notifications).getNotification(7299);
        assertEquals("Ann liked your post", push.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void refreshedTokenIsRegisteredByTheNextSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new process: nothing of Firebase is left over from an earlier test's Application.
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        BackendStore.Account ann = ComposePostActivityTest.logInOnStubServer("ann@example.com");

        // Firebase has just been handed a new token by its servers: it keeps it in its own store
        // (sender id, scope "*") and then calls onTokenRefresh.
        FirebaseInstanceId.getInstance();
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        SharedPreferences firebaseStore = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        firebaseStore.edit().putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                "{\"token\":\"tok-1\",\"appVersion\":\"" + version + "\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
        Robolectric.buildService(FcmInstanceIdService.class).create().get().onTokenRefresh();
        assertEquals("tok-1", AppBase.prefs.getString("device_registration_token", null));

        // The app goes to the background: the sync it starts registers the token with the backend.
        Robolectric.buildIntentService(SyncService.class,
                new Intent(app, SyncService.class).setAction(SyncService.SyncType.TO_BACKGROUND_SYNC.toString()))
                .create().handleIntent();
        for (int i = 0; i < 200 && AppBase.prefs.getString("device_registration_remote_guid", null) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, StubServer.store().live("device_registration").size());
        BackendStore.Item registration = StubServer.store().live("device_registration").get(0);
        assertEquals("tok-1", registration.data.get("registration_id").getAsString());
        assertEquals(ann.id, registration.owner);
        assertEquals(registration.data.get("device_registration_guid").getAsString(),
                AppBase.prefs.getString("device_registration_remote_guid", null));
    }
}
