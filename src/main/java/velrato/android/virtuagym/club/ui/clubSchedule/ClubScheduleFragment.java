/*
 * Shows a club's class schedule in a web view and logs screen events for analytics. The page link
 * comes from newInstance arguments or, on first creation, from the stored club chosen by clubId or
 * the primary club. onSaveInstanceState and onCreateView carry the link, date, schedule id, class
 * guid, club id and domain across recreation. getUrl builds the loaded address from that state: a
 * class guid turns the list into a class page, a date picked from the menu adds a week path, and a
 * schedule id adds an event_type parameter. On a class page, injected script calls back into
 * ScheduleJsInterface to log the class name.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.squareup.otto.Subscribe;

import velrato.android.common.AppBase;
import velrato.android.common.club.ClubInfo;
import velrato.android.common.ui.BaseWebFragment;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;
import velrato.android.virtuagym.ui.BackStackListener;
import velrato.android.virtuagym.ui.widgets.DatePickerFragment;

import java.util.Calendar;

import fenterix.android.common.utils.DateUtils;

public class ClubScheduleFragment extends BaseWebFragment implements TabItem.TabItemListener {

    /**
     * Set directly by ClubScheduleActivity rather than through arguments. When saved state exists,
     * onCreateView replaces them with the restored values.
     */
    String scheduleId;
    String eventGuid;

    /**
     * Injected in onCreate through the presentation component. ClubScheduleFragmentMembersInjector
     * assigns it after the base class's members.
     */
    AnalyticsLogger analyticsLogger;

    private String classesLink;
    private String domain;
    /**
     * A path segment, "/week/" followed by an ISO date, that getUrl inserts before the query
     * string. Empty means no date has been picked.
     */
    private String specificDate = "";
    /**
     * Zero makes getDefaultUrl use the primary club from preferences.
     */
    public int clubId = 0;
    /**
     * Consulted only when the fragment has no arguments. False keeps the host's action bar title
     * unchanged.
     */
    public boolean showActionBarTitle = true;

    public ClubScheduleFragment() {
        // Turns on the base web fragment's cache flag for every instance, however it is created.
        cacheEnabled = true;
    }

    /**
     * The schedule page of a club given by its classes link (a club of the club finder, which need
     * not be stored on this device).
     */
    public static ClubScheduleFragment newInstance(String classesLink) {
        // onCreateView uses non-null arguments to tell this embedded case apart from the
        // activity-hosted one.
        ClubScheduleFragment fragment = new ClubScheduleFragment();
        Bundle args = new Bundle();
        args.putString("extra_classes_link", classesLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for onBackStackPopped. The matching unregister is in onDestroy.
        EventBus.getInstance().register(this);
        // Injection has to come before the logEvent call below, which uses the injected
        // analyticsLogger.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectClubScheduleFragment(this);

        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.SCHEDULE));
    }

    // Fragment lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        // Restored state replaces any fields set by the hosting activity. It uses the same keys
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            classesLink = savedInstanceState.getString("extra_classes_link");
            specificDate = savedInstanceState.getString("extra_specific_date");
            scheduleId = savedInstanceState.getString("extra_event_type");
            clubId = savedInstanceState.getInt("extra_club_id");
            eventGuid = savedInstanceState.getString("extra_event_guid");
            domain = savedInstanceState.getString("extra_domain");
        } else {
            // This runs only on first creation, so a restored link is never recomputed. A link given
            // to newInstance wins over the stored club's.
            classesLink = getArguments() != null ? getArguments().getString("extra_classes_link") : getDefaultUrl();
        }

        // An empty or null link ends the hosting activity, for example when the stored club is
        // missing or has no classes link.
        if (TextUtils.isEmpty(classesLink)) {
            // this page is useless without a url
            getActivity().finish();
        }
        // Shown inside another screen (newInstance), the host's action bar is left alone.
        if (showActionBarTitle && getArguments() == null) {
            // Casts the host to AppCompatActivity, so the activity-hosted case needs a host with a
            // support action bar.
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setTitle(R.string.clubinfo_schedule);
        }
        // Needed for onCreateOptionsMenu to be called and for the date picker item to appear.
        setHasOptionsMenu(true);

        return super.onCreateView(inflater, view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // JELLY_BEAN_MR1 is API 17, so the bridge is added only on API 18 and above. Below that,
        // the script from onPageLoaded has no INTERFACE to call, and no class name is logged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The name "INTERFACE" must match window.INTERFACE in the script built in
            // onPageLoaded.
            webView.addJavascriptInterface(new ScheduleJsInterface(), "INTERFACE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering back stack events
        // to a destroyed fragment.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read back in onCreateView. Note that scheduleId is stored under
        // "extra_event_type".
        outState.putString("extra_classes_link", classesLink);
        outState.putString("extra_specific_date", specificDate);
        outState.putString("extra_event_type", scheduleId);
        outState.putString("extra_event_guid", eventGuid);
        outState.putString("extra_domain", domain);
        outState.putInt("extra_club_id", clubId);
    }

    // Options menu

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_club_events, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem datePicker = menu.findItem(R.id.datepicker);
        // The icon's level is set to today's day of month, 1 to 31, so a level-list icon can show
        // the current day.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        datePicker.getIcon().setLevel(currentDay);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);

        // On a class page, read the class name from the page so it can be tracked
        if (url.contains("classes/class")) {
            // Reads the value attribute of the element with id class_name. It passes that value to
            // ScheduleJsInterface.getClassName through the bridge added in onResume.
            final String javaScriptCode = "javascript:window.INTERFACE.getClassName(document."
                    + "getElementById('class_name').getAttribute('value'));";
            view.loadUrl(javaScriptCode);
        }
    }

    /**
     * Exposed to page script under the name INTERFACE. From API 17 on, only methods annotated with
     * JavascriptInterface can be called from the page.
     */
    final class ScheduleJsInterface {
        @JavascriptInterface
        public final void getClassName(String className) {
            // Called from the WebView's script bridge thread, not the UI thread. Logs a class
            // detail screen event carrying the name read from the page.
            analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.CLASS_DETAIL, className));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Opens a date picker. The chosen day becomes a week path, and the page is reloaded.
        if (item.getItemId() == R.id.datepicker) {
            DatePickerFragment newFragment = new DatePickerFragment();
            newFragment.callback = new DatePickerFragment.OnDateSelectedListener() {
                @Override
                public final void onDateSelected(long timestamp) {
                    String ISOdate = DateUtils.formatISO8601DateOnly(timestamp);
                    // The timestamp becomes "/week/" followed by that day's ISO date, which getUrl
                    // places before any query string.
                    specificDate = "/week/" + ISOdate;
                    reload();
                }
            };
            newFragment.show(getFragmentManager(), "datePicker");
            // Returning true marks the item as consumed, so the superclass handler is not called
            // for it.
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    // Override getUrl to add the event type parameter when required
    @Override
    protected final String getUrl() {
        // Builds the address in up to three steps. Each step works on the result of the previous
        // one, except the date step, which starts again from classesLink.
        String url = this.classesLink;
        if (!TextUtils.isEmpty(eventGuid)) {
            // instead of classes, use class/guid here
            String[] parts = url.split("/classes");
            StringBuilder combined = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                combined.append(parts[i]);
                if (i == 0) {
                    combined.append("/classes");
                    combined.append("/class/" + eventGuid);
                }
            }
            url = combined.toString();
        }
        // Works from classesLink rather than url, so when a date is set it takes the place of the
        // class path built above.
        if (specificDate.length() > 0) {
            final int activityIndex = classesLink.indexOf('?');
            if (activityIndex != -1) {
                url = classesLink.substring(0, activityIndex) + specificDate + classesLink.substring(activityIndex);
            } else {
                // Without a query string, the date path is simply appended.
                url = classesLink + specificDate;
            }
        }
        // Appended with "&", so it extends a query already in the link, such as "single_club=1"
        // from getDefaultUrl.
        if (!TextUtils.isEmpty(scheduleId)) {
            url += String.format("&event_type=%s", scheduleId);
        }
        return AppBase.getAutoLoginUrl(getActivity(), url);
    }

    /**
     * Any back stack change event posted on the bus while registered removes this fragment in a
     * new transaction.
     */
    @Subscribe
    public void onBackStackPopped(BackStackListener.BackStackChangedEvent backStackChangedEvent) {
        // Remove this fragment once the back stack has been popped
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    public String getDefaultUrl() {
        String url = "";
        // The default clubId of 0 falls back to the primary club id from preferences, cast to int.
        final int club_id = clubId == 0 ? (int) Virtuagym.prefs.getPrimaryClubId() : clubId;
        ClubInfo club = Virtuagym.database.getClub(club_id);
        if (club != null) {
            url = club.classesLink;
            // A club whose link is null returns null, while a missing club returns "".
            // onCreateView treats both as empty.
            if (url != null) {
                url = url + "&single_club=1";
            }
        }
        return url;
    }

    @Override
    public final void onSelectedAnimation(int tabAnimation) {
        runAnimation(tabAnimation);
    }

    @Override
    public final void onExit(int exitAnimation) {
        runAnimation(exitAnimation);
    }

    /**
     * Skips the animation when the web view does not exist yet, such as before onCreateView.
     */
    private void runAnimation(int animation) {
        if (webView != null) {
            Animation animationObject = AnimationUtils.loadAnimation(getActivity(), animation);
            webView.startAnimation(animationObject);
        }
    }

    @Override
    public final void setTitle(String title) {
        // Like the title in onCreateView, this assumes an AppCompatActivity host with a support
        // action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
    }

    @Override
    public final void onSelected() {

    }

    /**
     * Reloads the web view's current page directly, without rebuilding the address through getUrl.
     */
    @Override
    public final void onReselected() {
        // Make sure that the tab is displaying the current information
        webView.reload();
    }
}
