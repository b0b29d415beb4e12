/*
 * Checks the profile merger inside UserSyncTask by counting how often it calls syncEssentials on a
 * proxy event bus. The profile is seeded in prefs and loaded twice through UserProfileLoader, so
 * the first merge compares equal values. The weight pref is then lowered while an earlier copy
 * stands in for the server's, and the second merge must ask for exactly one cleanup.
 */
package velrato.android.common.structure.domain.sync.user;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.useraccount.UserModel;

/** The user step of a sync: only a changed weight or height makes the activities and plans clean up and sync again. */
@RunWith(RobolectricTestRunner.class)
public class UserSyncTaskTest {

    @Test
    public void anUnchangedProfileLeavesTheActivitiesAloneAndAChangedWeightCleansThem() {
        // The merged profiles come from these prefs: user 7, English, metric weight and length;
        // commit writes them before the loader reads them.
        AppBase.prefs.prefs.edit().putInt("profile.userid", 7).putString("profile.language", "en")
                .putBoolean("profile.weight_uses_metric", true).putBoolean("profile.length_uses_metric", true).commit();
        AppBase.prefs.setFloat("profile.weight", 80f);
        AppBase.prefs.setFloat("profile.length", 181f);
        final AtomicInteger cleanups = new AtomicInteger();
        UserSyncTask task = new UserSyncTask();
        // The proxy answers any EventBus call with Single.just(0) and counts only syncEssentials,
        // so the counter is the number of cleanup requests.
        task.eventBus = (EventBus) Proxy.newProxyInstance(EventBus.class.getClassLoader(), new Class<?>[]{EventBus.class},
                (proxy, method, args) -> {
                    cleanups.addAndGet("syncEssentials".equals(method.getName()) ? 1 : 0);
                    return rx.Single.just(0);
                });
        // ProfileMerger is an inner class of UserSyncOnSubscribe, itself inner to UserSyncTask, so
        // it is built through this task, whose eventBus is the proxy.
        UserSyncTask.UserSyncOnSubscribe.ProfileMerger merger = task.new UserSyncOnSubscribe().new ProfileMerger();
        UserProfileLoader stored = new UserProfileLoader();

        // The stored profile and the server's, the same values in different objects.
        merger.call(stored.load().toBlocking().value(), stored.load().toBlocking().value());
        assertEquals(0, cleanups.get());

        // Loaded before the weight change, this copy keeps 80 kg while the stored profile reloaded
        // below reads 78 kg.
        UserModel server = stored.load().toBlocking().value();
        AppBase.prefs.setFloat("profile.weight", 78f);
        merger.call(stored.load().toBlocking().value(), server);
        assertEquals(1, cleanups.get());
    }
}
