package velrato.android.common.structure.domain.sync;

import android.database.Cursor;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;

/** For the sync tests: a user logged in on stubserver.StubServer, a sync run as the app starts it, rows read back. */
@SuppressWarnings("unchecked")
final class SyncTestUser {

    /** Starts the stand-in server with a new account and logs the app in as BasicAuthLogin.CredentialSaver does. */
    static BackendStore.Account logIn(String email) throws Exception {
        isolateFromEarlierTests();
        // The sync graph is built once per process; each test has a new Application and database.
        java.lang.reflect.Field graph = SyncService.class.getDeclaredField("applicationComponent");
        graph.setAccessible(true);
        graph.set(null, null);
        StubServer.start("stubs/stubserver/seed.json");
        BackendStore.Account account = StubServer.store().createAccount(email, "s3cret", new JsonObject());
        // Virtuagym.initAuthentication (on Schedulers.io) writes dev.usetest=false; wait for it before setting it.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail(email);
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        AppBase.prefs.prefs.edit().putInt("profile.userid", account.id).commit();
        return account;
    }

    /**
     * SyncEventBus lives for the process: access screens left resumed by earlier tests still listen, and their
     * ProfileLoadHandler would wipe this test's data and login on a sync error. Drops those listeners, then waits
     * until no earlier app is still looking up the live host or wiping.
     */
    static void isolateFromEarlierTests() throws Exception {
        for (String name : new String[]{"syncFinishedSubject", "apiErrorSubject", "cancelSubject", "timeoutSubject", "reloadSubject"}) {
            java.lang.reflect.Field subject = SyncEventBus.class.getDeclaredField(name);
            subject.setAccessible(true);
            java.lang.reflect.Field state = rx.subjects.PublishSubject.class.getDeclaredField("state");
            state.setAccessible(true);
            java.util.concurrent.atomic.AtomicReference<Object> listeners = (java.util.concurrent.atomic.AtomicReference<Object>) state.get(subject.get(null));
            listeners.set(java.lang.reflect.Array.newInstance(listeners.get().getClass().getComponentType(), 0));
        }
        for (int i = 0; i < 400 && busy(); i++) {
            Thread.sleep(50);
        }
    }

    private static boolean busy() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("java.net.InetAddress") || frame.getClassName().contains(".domain.cleaning.")
                        || frame.getClassName().contains(".domain.cleanup")) {
                    return true;
                }
            }
        }
        return false;
    }

    static void stop() throws InterruptedException {
        awaitSyncEnd();
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    /** Waits until the last started sync has recorded its end (SYNC is written on success and on error). */
    static void awaitSyncEnd() throws InterruptedException {
        for (int i = 0; i < 200 && SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC).getMillis()
                < AppBase.prefs.getLong("timestamp_last_sync_started"); i++) {
            Thread.sleep(50);
        }
    }

    /** SyncServiceStarter.startSync, then the started intent handled by a new SyncService. */
    static void sync(SyncService.SyncType type) {
        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startSync(type);
        runStartedSync();
    }

    static void runStartedSync() {
        android.content.Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
    }

    static int rows(String table, String where) {
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + where, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
