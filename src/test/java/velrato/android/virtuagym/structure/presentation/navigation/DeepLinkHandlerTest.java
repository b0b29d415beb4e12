/*
 * Feeds app-scheme links to HomeActivity as the system would deliver a VIEW intent and reads which
 * screen it then starts. A foreign https URL is instead handed straight to the activity's
 * deeplinkHandler. The open helper checks the manifest routing, empties the queue of recorded
 * starts, builds HomeActivity and returns the first started intent that is not HomeActivity
 * itself. That lets each call judge one link on its own. Side effects are checked next to the
 * screen started, such as the selected-metric preference and the event extra.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;

/**
 * App links (the form home tiles and pushes carry) reach HomeActivity as a VIEW intent and open their
 * screens; a foreign URL handed to the same handler goes out as an external VIEW intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    /**
     * Scheme and host of the app's own links; each call appends only the path.
     */
    private static final String APP = "fitnessapp://app.fitnessapp.example/fitness/";

    @Test
    public void appLinksOpenTheirScreensAndForeignUrlsGoOut() {
        Application app = RuntimeEnvironment.getApplication();
        // Same basic-auth session for user 7 as the other screen tests, set before any activity is
        // built.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setInt("profile.userid", 7);

        assertEquals(BecomeProPlayStoreActivity.class.getName(), open(app, "becomepro").getComponent().getClassName());
        assertEquals(ProgressTrackerActivity.class.getName(), open(app, "progresstracker/weight").getComponent().getClassName());
        // Besides opening the tracker, the progresstracker/weight path stores its last segment as
        // the first selected metric.
        assertEquals("weight", AppBase.prefs.getString("usersettings.selected_metric_1", null));
        assertEquals(ActivityDiaryActivity.class.getName(), open(app, "activity/today").getComponent().getClassName());
        // For group/12 only the target screen is checked, not how the id is passed.
        Intent group = open(app, "group/12");
        assertEquals(GroupDetailActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(CheckInBarcodesActivity.class.getName(), open(app, "club/barcode").getComponent().getClassName());

        // A foreign link (a club tile or notification item) is not ours: it goes to the browser as it is.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowApplication shadowApp = shadowOf(app);
        // Drains every start recorded so far, so the next one read can only come from
        // handleDeepLink.
        while (shadowApp.getNextStartedActivity() != null) { }
        home.deeplinkHandler.handleDeepLink(Uri.parse("https://www.example.org/offer?id=3"));
        Intent out = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://www.example.org/offer?id=3", out.getDataString());
        // A null component makes this an implicit intent, left for the system to resolve to a
        // browser.
        assertNull(out.getComponent());
    }

    /** A club schedule event link opens that event's schedule, and no plain schedule on top of it. */
    @Test
    public void scheduleEventLinkOpensOnlyThatEvent() {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setInt("profile.userid", 7);

        Intent event = open(app, "club/12/schedule_event/77");
        assertEquals(ClubScheduleActivity.class.getName(), event.getComponent().getClassName());
        // The event guid extra carries the link's last path segment, "77", as a string.
        assertEquals("77", event.getStringExtra(ClubScheduleActivity.EXTRA_EVENT_GUID));
        // open already took the schedule start off the queue; an empty queue shows nothing else,
        // such as a plain schedule, was started after it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The VIEW intent as the system delivers it: resolved through the manifest to HomeActivity. */
    private static Intent open(Application app, String path) {
        // BROWSABLE is the category the system adds for links followed from outside the app.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(APP + path)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the manifest's intent filters proves this URL is routed to
        // HomeActivity before the test makes the intent explicit.
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        view.setClassName(app, HomeActivity.class.getName());
        ShadowApplication shadowApp = shadowOf(app);
        while (shadowApp.getNextStartedActivity() != null) { }
        Robolectric.buildActivity(HomeActivity.class, view).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedActivity();
        // Skips any starts of HomeActivity itself; the result is null when the link started
        // nothing else.
        while (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(HomeActivity.class.getName())) {
            started = shadowApp.getNextStartedActivity();
        }
        return started;
    }
}
