/*
 * Exercises the group detail screen against the stub server in two tests. The first joins seeded
 * group 1 and then finds it in the group overview. The second shows a member's text post in the
 * group feed and opens it in post detail. Each test logs in through ComposePostActivityTest's
 * helper and polls with idle until the lists have loaded. firstRow and layout force a 1080x1920
 * layout so row views exist before they are read, and the After method stops the stub server and
 * clears dev mode.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragmentTest;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** Joining a group on its detail screen (no post button before) is stored on the server, and the group overview lists it. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void joinedGroupIsStoredAndListedInTheOverview() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("joiner@example.com");

        // As Navigator.openGroupDetail opens it; group 1 comes from the server's seed.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView list = detail.findViewById(R.id.list);
        View join = null;
        // Up to 100 rounds: the join button is looked for in the list's first row, which exists
        // only once the adapter has items.
        for (int i = 0; i < 100 && join == null; i++) {
            idle();
            join = firstRow(list) == null ? null : firstRow(list).findViewById(R.id.join_group);
        }
        assertEquals(View.VISIBLE, join.getVisibility());
        // A non-member has no post button.
        assertEquals(View.GONE, detail.findViewById(R.id.fab).getVisibility());
        join.performClick();
        // Joining is checked on the stub server's own account: me.groups gains id 1 once the join
        // request has been handled.
        for (int i = 0; i < 100 && !me.groups.contains(1); i++) {
            idle();
        }
        assertTrue(me.groups.contains(1));

        // As Navigator.openGroupOverview opens it: the group is listed under the joined groups.
        GroupOverviewActivity overview = Robolectric.buildActivity(GroupOverviewActivity.class,
                GroupOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView groups = overview.findViewById(R.id.list);
        for (int i = 0; i < 100 && groups.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        // Two items are expected, and the joined group is the second one, at index 1.
        assertEquals(2, groups.getAdapter().getItemCount());
        // layout returns the same list once it has been laid out, so child 1 exists when it is
        // read.
        View row = layout(groups).getChildAt(1);
        assertEquals("Stub Club runners", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    /** A text post shows in its group's feed, and a tap on it opens it in post detail; a member posts from the button. */
    @Test
    public void textPostShowsInTheGroupFeedAndOpensInDetail() throws Exception {
        BackendStore.Account me = ComposePostActivityTest.logInOnStubServer("member@example.com");
        // Group 1 is added to the account before the screen opens, so the screen loads it as a
        // member, and the post button must show.
        me.groups.add(1);
        // Posts the text to group 1's message endpoint on the stub server, so the feed has one
        // item to load.
        CommunityFragmentTest.post(me, "group/1/message", "message", "Who joins the Sunday run?");

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView list = detail.findViewById(R.id.list);
        for (int i = 0; i < 100 && firstRow(list) == null; i++) {
            idle();
        }
        View post = firstRow(list);
        assertEquals("Who joins the Sunday run?", ((TextView) post.findViewById(R.id.main_text)).getText().toString());
        // A member allowed to post posts from the button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fab).getVisibility());
        detail.findViewById(R.id.fab).performClick();
        // The compose intent is taken off the queue here, before the card click starts the next
        // activity read below.
        assertEquals(ComposePostActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        post.findViewById(R.id.card).performClick();
        // The intent started by the card click is used as-is to build the post detail screen.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        StreamItemDetailActivity postDetail = Robolectric.buildActivity(StreamItemDetailActivity.class, opened).setup().get();
        RecyclerView items = postDetail.findViewById(R.id.list);
        for (int i = 0; i < 100 && firstRow(items) == null; i++) {
            idle();
        }
        assertEquals("Who joins the Sunday run?", ((TextView) firstRow(items).findViewById(R.id.main_text)).getText().toString());
    }

    /**
     * Returns null while the adapter is missing or empty, so polling loops can call it before
     * loading ends. Otherwise it lays the list out and returns child 0.
     */
    private static View firstRow(RecyclerView list) {
        return list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : layout(list).getChildAt(0);
    }

    /**
     * EXACTLY measure specs and a layout at 1080x1920 make the RecyclerView create its child
     * views. The same list is returned so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Sleeps 50 ms so background work can post back, then drains the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
