/*
 * Opens the club schedule screen. createIntent packs a schedule id and a class guid into the
 * intent, and onCreate reads them back. createContentFragment then hands them to a new
 * ClubScheduleFragment through its package-private fields. Closing the screen plays a
 * slide-out-to-the-right animation.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.activity.FragmentContainerActivity;

public class ClubScheduleActivity extends FragmentContainerActivity {

    public static final String EXTRA_SCHEDULE_ID = "extra_schedule_id";
    public static final String EXTRA_EVENT_GUID = "extra_event_guid";
    private String scheduleId;
    private String eventGuid;

    /**
     * Either value may be null. With both null, the fragment adds no event_type parameter and no
     * class page path.
     */
    public static Intent createIntent(Context context, String scheduleId, String eventGuid) {
        Intent intent = new Intent(context, ClubScheduleActivity.class);
        intent.putExtra(EXTRA_SCHEDULE_ID, scheduleId);
        intent.putExtra(EXTRA_EVENT_GUID, eventGuid);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate. The values reach the fragment only through
        // createContentFragment, and the fragment keeps them across recreation in its own saved
        // state.
        scheduleId = getIntent().getStringExtra(EXTRA_SCHEDULE_ID);
        eventGuid = getIntent().getStringExtra(EXTRA_EVENT_GUID);
    }

    @Override
    protected final Fragment createContentFragment() {
        ClubScheduleFragment club_events_fragment = new ClubScheduleFragment();
        club_events_fragment.scheduleId = this.scheduleId;
        club_events_fragment.eventGuid = this.eventGuid;
        return club_events_fragment;
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that this transition replaces the default closing
        // animation.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
