/*
 * Checks the followers screen against the stub server. One account logs in, a second account,
 * Dana, is made to follow it, and the screen opened for the first account's id must list Dana. A
 * tap on that row must start UserProfileActivity with Dana's id. The After method stops the stub
 * server and clears dev mode so neither carries into the next test.
 */
package velrato.android.virtuagym.structure.presentation.screen.followers.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The followers list shows who follows the user, and a tapped follower's profile opens. */
@RunWith(RobolectricTestRunner.class)
public class UserFollowersActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void tappedFollowerOpensHisProfile() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("star@example.com");
        JsonObject fields = new JsonObject();
        fields.addProperty("firstname", "Dana");
        BackendStore.Account dana = StubServer.store().createAccount("dana@example.com", "pw", fields);
        // Adding my id to Dana's following list is what makes Dana one of my followers on the stub
        // server.
        dana.following.add(me.id);

        // As Navigator.openUserFollowers opens it from the profile header.
        UserFollowersActivity screen = Robolectric.buildActivity(UserFollowersActivity.class,
                UserFollowersActivity.createIntent(RuntimeEnvironment.getApplication(), me.id)).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // Polls up to 100 rounds, about five seconds, until the adapter holds a row. The adapter
        // is read directly, so it must already be set when setup returns.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out at 1080x1920 creates the row views that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Dana is the only follower, so the first row is hers.
        list.getChildAt(0).findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The profile screen's intent must carry Dana's id under extra_user_id. The 0 passed here
        // is only what getIntExtra returns when the extra is missing.
        assertEquals(dana.id, opened.getIntExtra("extra_user_id", 0));
    }
}
