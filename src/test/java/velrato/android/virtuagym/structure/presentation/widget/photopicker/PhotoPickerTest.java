/*
 * Follows one avatar change from the profile screen to the server. The test logs in on StubServer,
 * taps the avatar, takes the first option of the dialog, and answers the picker's
 * ACTION_GET_CONTENT request with a small PNG registered on the content resolver. It then waits
 * until the uploaded file's name is stored as the avatar, collects the settings-sync intent the
 * app starts, runs SyncService on it and checks that server and preferences agree. Each wait polls
 * with short sleeps and looper idles.
 */
package velrato.android.virtuagym.structure.presentation.widget.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;

/** Tapping one's own avatar and choosing a gallery photo (through the photo picker) makes it the new avatar, kept after the settings sync. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /**
     * Runs even when the test fails, so a running StubServer and devMode do not carry over into
     * the next test.
     */
    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void pickedGalleryPhotoIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Acquiring and closing a client for this authority makes Robolectric create the
        // manifest's Firebase init provider, as a device would before the app starts.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        BackendStore.Account ann = ComposePostActivityTest.logInOnStubServer("ann@example.com");
        ann.user.addProperty("language", "en");

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.createIntent(app, ann.id)).setup().get();
        View avatar = null;
        // The profile image view may appear only after the profile has loaded, so this polls up to
        // 200 times, about 5 seconds.
        for (int i = 0; i < 200 && avatar == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            avatar = profile.findViewById(R.id.user_profile_image);
        }
        avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = options.getListView();
        // Position 0 of the options is clicked; the assertions below show it is the choice that
        // asks for a gallery photo.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker intent still offers a file-provider URI as EXTRA_OUTPUT, which is checked by
        // its authority only.
        Uri offered = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("velrato.android.virtuagym.pro.anc.fileprovider", offered.getAuthority());

        // The gallery hands back one of its photos.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64 by 64 bitmap compressed to PNG gives real image bytes for the app to read back from
        // the content URI.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/31");
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        // The upload's file name becomes the profile's avatar, and a settings sync sends it on.
        String name = "upload_" + ann.id + "_1.jpg";
        for (int i = 0; i < 200 && !name.equals(AppBase.prefs.getString("profile.avatar", null)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(StubServer.store().upload(name));
        assertEquals(name, AppBase.prefs.getString("profile.avatar", null));
        // The sync is started just after the avatar is stored.
        Intent sync = null;
        for (int i = 0; i < 200 && sync == null; i++) {
            // Drains every started service intent on each round and keeps the last one whose
            // action is SETTINGS_SYNC; the others are dropped.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                sync = SyncService.SyncType.SETTINGS_SYNC.toString().equals(next.getAction()) ? next : sync;
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(sync);

        // The sync runs as the system would run it; the server and the app both keep the new avatar.
        SyncService service = Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent().get();
        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(25);
        }
        assertEquals(new JsonPrimitive(name), ann.user.get("user_avatar"));
        assertEquals(name, AppBase.prefs.getString("profile.avatar", null));
    }
}
