package velrato.android.virtuagym.structure.presentation.screen.access.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** Log in on the access screen against stubserver.StubServer, reached through the app's test-server setting. */
@RunWith(RobolectricTestRunner.class)
public class AccessLoginTest {

    private Application app;

    @Before
    public void pointTheAppAtTheStubServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start("stubs/stubserver/seed.json");
        // An account made on the server (sign-up itself first asks a public-ip service on the internet).
        StubServer.store().createAccount("cleo@example.com", "s3cret", new JsonObject());
        // Virtuagym.initAuthentication resets the test-server setting on Schedulers.io: wait for it first.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
    }

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
        RxJavaHooks.reset();
    }

    @Test
    public void typedEmailAndPasswordLogInAndStartTheSync() throws Exception {
        logIn("cleo@example.com", "s3cret");
        Intent sync = awaitService();

        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        assertEquals(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString(), sync.getAction());
        assertTrue(AppBase.prefs.isLoggedIn());
        assertEquals("cleo@example.com", AppBase.getEmail());
        assertEquals("s3cret", AppBase.getPassword());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNothing() throws Exception {
        logIn("cleo@example.com", "wrong");
        assertNull(awaitService());

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof TitledMessageDialog && error.isShowing());
        assertEquals(app.getString(R.string.signuplogin_login_error_message),
                ((TextView) error.findViewById(R.id.text)).getText().toString());
        assertFalse(AppBase.prefs.isLoggedIn());
        assertNull(AppBase.getEmail());
    }

    /** A member logs in on the coaching build; after the sync and the wipe the no-coach error shows. */
    @Test
    @Config(application = CoachHomeActivityTest.CoachBuild.class)
    public void memberOnTheCoachingBuildSeesTheNoCoachError() throws Exception {
        logIn("cleo@example.com", "s3cret");
        Intent sync = awaitService();
        // The manifest's init providers, which a device starts first: the wipe drops the push token and the Facebook login.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.FacebookInitProvider").close();
        Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent();
        // The wipe's io work runs in the order it is started: the coach-client wipe's extra results come before the
        // cleanups listed after it.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        CoachHomeActivityTest.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TitledMessageDialog
                && app.getString(R.string.no_coach_error).equals(((TextView) d.findViewById(R.id.text)).getText().toString())));
    }

    /** Opens the screen as the launcher does, types into the access form and taps log in. */
    private void logIn(String email, String password) {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntentWithoutSmartLock(app)).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.login_button).performClick();
    }

    /** The request runs on Schedulers.io and answers on the main looper. */
    private Intent awaitService() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 80 && started == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }
}
