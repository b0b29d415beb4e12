package velrato.android.virtuagym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

/**
 * The program's start: the Application from the manifest, then the launcher activity. Run alone
 * (README) it prints the screen a new user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void launcherSendsANewUserToTheAccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Virtuagym);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launcher checks the session in onResume and hands over to the access screen at once.
        Robolectric.buildActivity(launcherClass, launch).setup();

        Intent shown = shadowOf(app).getNextStartedActivity();
        System.out.println("Launcher: " + launcherClass.getSimpleName() + " -> screen shown: " + shown.getComponent().getShortClassName());
        assertEquals(AccessActivity.class.getName(), shown.getComponent().getClassName());
        Activity access = Robolectric.buildActivity(AccessActivity.class, shown).setup().get();
        System.out.println("Screen title: " + access.getTitle());
    }
}
