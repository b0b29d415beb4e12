/*
 * Checks that the member search finds an account held on a stub server. The test logs in on
 * StubServer through ComposePostActivityTest's helper, adds a second account, types part of its
 * name and polls until the members list in the pager has rows. firstList walks the view tree to
 * find that list. idle lets background work run and then drains the main looper, and stop shuts
 * the server down after each test.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.model.SearchTab;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** A name typed in the social search finds the member on the server. */
@RunWith(RobolectricTestRunner.class)
public class SocialSearchActivityTest {

    @After
    public void stop() {
        // StubServer and PreferenceStore.devMode are static, so they are reset here; otherwise the
        // next test in the same JVM would inherit them.
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void typedNameFindsTheMember() throws Exception {
        // Logs in as one account before the second account is created, so the search runs as a
        // signed-in user.
        ComposePostActivityTest.logInOnStubServer("seeker@example.com");
        JsonObject fields = new JsonObject();
        fields.addProperty("firstname", "Dana");
        StubServer.store().createAccount("dana@example.com", "pw", fields);

        // As Navigator.openSocialSearchMember opens it.
        SocialSearchActivity screen = Robolectric.buildActivity(SocialSearchActivity.class,
                SocialSearchActivity.createIntent(RuntimeEnvironment.getApplication(), SearchTab.MEMBER, false, false)).setup().get();
        ((EditText) screen.findViewById(R.id.search)).setText("dana");
        RecyclerView members = null;
        // Polls up to 100 times, at least 5 seconds of sleeps in total, and stops once the list
        // holds rows. The list is looked up again on each pass because the pager may not have
        // built its page yet.
        for (int i = 0; i < 100 && (members == null || members.getAdapter().getItemCount() == 0); i++) {
            idle();
            members = firstList(screen.findViewById(R.id.pager));
        }
        // Exactly one match is expected: the account created above.
        assertEquals(1, members.getAdapter().getItemCount());
    }

    /** The members page's list: the first RecyclerView in the pager. */
    private static RecyclerView firstList(View view) {
        // The search is depth-first in child order. A RecyclerView ends it at once, and a
        // ViewGroup is searched child by child. Any other view, or a tree without a list, yields
        // null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background threads time to finish and post their results; idle then runs
        // everything queued on the main looper, including those results.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
