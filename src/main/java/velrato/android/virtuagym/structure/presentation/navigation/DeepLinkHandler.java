/*
 * Routes a deep-link Uri to a screen or an action. An http or https link is opened externally; if
 * it points at the app's own base URL, it is first rewritten to an auto-login URL. Any other Uri
 * is matched by path prefix under "/fitness" and handed to Navigator, NutritionAppPrompt or
 * ContactLauncher. Most branches fall back to an overview screen when the last path segment is not
 * a valid id. The static prefix list behind isSupportedPath lets callers check a Uri before
 * handing it over. The instance fields are filled by DeepLinkHandlerMembersInjector and must be
 * set before handleDeepLink runs.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.club.ClubInfo;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragment;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public final class DeepLinkHandler {

    /**
     * Matched by prefix, so "/fitness/club" already accepts every deeper club path. Any single hit
     * returns true, so the order of entries does not change the result.
     */
    private static ArrayList<String> supportedPaths = new ArrayList<String>() {
        {
            add("/fitness/achievement");
            add("/fitness/progresstracker");
            add("/fitness/group");
            add("/fitness/user");
            add("/fitness/becomepro");
            add("/fitness/activity/date");
            add("/fitness/activity/today");
            add("/fitness/activity/search");
            add("/fitness/workout");
            add("/fitness/writepost");
            add("/fitness/club");
            add("/fitness/club/finder");
            add("/fitness/club/schedule");
            add("/fitness/club/openinghours");
            add("/fitness/club/portalgroup");
            add("/fitness/club/barcode");
            add("/fitness/calendar");
            add("/fitness/message");
            add("/fitness/myservices");
            add("/fitness/challenge");
            add("/fitness/mydevices");
            add("/fitness/qrscanner");
            add("/fitness/app");
            add("/fitness/app/food");
            add("/fitness/app/appaudio");
            add("/fitness/app/appaudio");
        }
    };

    /**
     * Package-private fields set by the members injector after construction. handleDeepLink uses
     * them without null checks.
     */
    Navigator navigator;
    NutritionAppPrompt nutritionAppPrompt;
    ContactLauncher contactLauncher;
    Activity activity;
    Context context;

    public DeepLinkHandler() {
    }

    /**
     * A plain string prefix test, so "/fitness/groups" also matches because of "/fitness/group".
     * The Uri is expected to have a non-null path.
     */
    public static boolean isSupportedPath(Uri uri) {
        String path = uri.getPath();

        for (String supportedPath : supportedPaths) {
            if (path.startsWith(supportedPath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The order of the else-if chain matters because prefixes overlap. "/fitness/club/finder" must
     * be tested before "/fitness/club", and "/fitness/app/food" before "/fitness/app", or the
     * generic branch would capture them.
     */
    public void handleDeepLink(Uri uri) {
        // Records every incoming link in the Crashlytics log, so later crash reports show which
        // link was being handled.
        Crashlytics.log("handleDeepLink: " + uri);

        String path = uri.getPath();
        // Only http and https links are opened externally. Any other scheme falls through to
        // routing by path.
        if (uri.toString().startsWith("http://") || uri.toString().startsWith("https://")) {
            String url = uri.toString();
            String appBaseUrl = "https://app-host.example";
            Uri appBaseUri = Uri.parse(appBaseUrl);
            // The raw startsWith check alone would also accept a host that only begins with the
            // base host's text. The extra checks require an equal scheme and host, no explicit
            // port and no user info. On a match, the base prefix is cut off: base plus "/path?x=1"
            // yields "/path?x=1" for getAutoLoginUrl. Because startsWith is case-sensitive, an
            // upper-case scheme or host skips the rewrite.
            if (url.startsWith(appBaseUrl)
                    && appBaseUri.getScheme().equalsIgnoreCase(uri.getScheme())
                    && appBaseUri.getHost().equalsIgnoreCase(uri.getHost())
                    && uri.getPort() == -1
                    && uri.getUserInfo() == null) {
                String noHost = url.substring(appBaseUrl.length());
                url = AppBase.getAutoLoginUrl(context, noHost);
            }
            // Rewritten and untouched web links both go out through ContactLauncher.openUrl.
            contactLauncher.openUrl(url);
        } else {
            // A Uri whose path is null or lies outside "/fitness" is ignored, with no navigation.
            if (path != null && path.startsWith("/fitness")) {
                if (path.startsWith("/fitness/progresstracker")) {
                    // For "/fitness/progresstracker/weight" the last segment "weight" is stored.
                    // For the bare path the last segment is "progresstracker" itself, so the
                    // stored metric stays unchanged.
                    String animal = uri.getLastPathSegment();

                    // Without an animal name in the path nothing is stored
                    if (!"progresstracker".equals(animal)) {
                        // Store animal path as preference
                        AppBase.prefs.setString("usersettings.selected_metric_1", animal);
                    }

                    navigator.openProgressTracker(false, false);

                } else if (path.startsWith("/fitness/workout")) {
                    // A non-numeric segment, including the bare "workout", throws
                    // NumberFormatException in parseLong before any query runs. It then opens
                    // today's workout overview.
                    String planIdStr = uri.getLastPathSegment();

                    try {
                        PlanQuery planQuery = new PlanQuery();
                        // PlanQuery needs its database dependencies injected from the component
                        // before the query can run.
                        VirtuagymComponents.createVirtuagymComponent(context).injectDbModel(planQuery);
                        planQuery.getPlanByPlanId(Long.parseLong(planIdStr))
                                .subscribe(new Action1() {
                                    @Override
                                    public final void call(Object oPlan) {
                                        PlanDefinition plan = (PlanDefinition) oPlan;
                                        if (plan != null) {
                                            long planId = plan.id;
                                            navigator.openWorkoutDetail(planId, DateTime.now());
                                        } else {
                                            DateTime date = DateTime.now();
                                            navigator.openWorkoutOverview(date);
                                        }
                                    }
                                }, new ErrorAction());

                    } catch (NumberFormatException e) {
                        DateTime date = DateTime.now();
                        navigator.openWorkoutOverview(date);
                    }
                } else if (path.startsWith("/fitness/writepost")) {
                    navigator.openComposePost();
                } else if (path.startsWith("/fitness/group")) {
                    // "/fitness/group/42" opens group 42. Bare "/fitness/group" gives the segment
                    // "group", fails parsing and opens the group overview.
                    String groupId = uri.getLastPathSegment();
                    try {
                        int groupIdInt = Integer.parseInt(groupId);
                        navigator.openGroupDetail(groupIdInt);
                    } catch (NumberFormatException e) {
                        navigator.openGroupOverview();
                    }
                } else if (path.startsWith("/fitness/challenge")) {
                    // Same pattern as groups: a numeric last segment opens that challenge, and
                    // anything else opens the challenge overview.
                    String challengeId = uri.getLastPathSegment();
                    try {
                        int challengeIdInt = Integer.parseInt(challengeId);
                        navigator.openChallengeDetail(challengeIdInt);
                    } catch (NumberFormatException e) {
                        navigator.openChallengeOverview();
                    }
                } else if (path.startsWith("/fitness/user")) {
                    // A non-numeric segment, such as the bare "user", opens the profile of the
                    // current session user.
                    try {
                        int userId = Integer.parseInt(uri.getLastPathSegment());

                        navigator.openUserProfile(userId);
                    } catch (NumberFormatException e) {
                        navigator.openUserProfile(navigator.session.getUserId());
                    }
                } else if (path.startsWith("/fitness/becomepro")) {
                    navigator.openBecomePro();
                } else if (path.startsWith("/fitness/activity/today")) {
                    navigator.openActivityDiaryWithClearTop(DateTime.now(), false);
                } else if (path.startsWith("/fitness/activity/search")) {
                    navigator.openActivityBrowser(DateTime.now());
                } else if (path.startsWith("/fitness/activity/date")) {
                    // Expects a yyyy-MM-dd segment. On a ParseException the error is logged and
                    // date keeps its new Date() default, so the diary opens on the current day.
                    // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                    // instead of failing.
                    String dateString = uri.getLastPathSegment();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date date = new Date();
                    try {
                        date = formatter.parse(dateString);
                    } catch (ParseException e) {
                        Logger.logException(e);
                    }
                    DateTime dateTime = DateTime.ofMillis(date.getTime());
                    navigator.openActivityDiaryWithClearTop(dateTime, false);

                } else if (path.startsWith("/fitness/club/finder")) {

                    // Only open the club finder if it's enabled
                    if (AppBase.prefs.getBoolean("feature.enable_club_picker", context.getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {
                        // Runs only when the club-picker preference is on, with a resource default
                        // when it is unset; otherwise the link does nothing. A path containing
                        // "service" splits its last segment on commas with surrounding whitespace
                        // removed, so "yoga , spin" becomes ["yoga", "spin"].
                        if (path.contains("service")) {
                            String stringList = uri.getLastPathSegment();
                            ArrayList<String> representations = new ArrayList<>(Arrays.asList(stringList.split("\\s*,\\s*")));
                            navigator.openClubFinderWithList(representations);
                        } else {
                            navigator.openClubFinder();
                        }
                    }
                } else if (path.startsWith("/fitness/club/openinghours")) {
                    navigator.startClubDetail();
                } else if (path.startsWith("/fitness/club/portalgroup")) {
                    // Takes the portal group id from the primary club record. When the record is
                    // missing or its id is 0, it reads the stored preference, which also defaults
                    // to 0. That value is passed to openGroupDetail unchanged.
                    ClubInfo primaryClub = Virtuagym.database.getClub(Virtuagym.prefs.getPrimaryClubId());
                    int clubId = primaryClub != null ? primaryClub.portalGroupId : 0;
                    if (clubId == 0) {
                        clubId = Virtuagym.prefs.getInt("primary_club.portal_group_id", 0);
                    }

                    navigator.openGroupDetail(clubId);
                } else if (path.startsWith("/fitness/club/schedule") && !path.startsWith("/fitness/club/schedule_event")) {
                    ClubScheduleFragment clubScheduleFragment = new ClubScheduleFragment();
                    String date = uri.getLastPathSegment();

                    // For bare "/fitness/club/schedule" the last segment is "schedule", so both
                    // arguments are null. Otherwise the segment is passed as the first argument
                    // and the second stays null.
                    if (!"schedule".equals(date)) {
                        String dateToSet = null;
                        navigator.openClubScheduleFor(date, dateToSet);
                    } else {
                        navigator.openClubScheduleFor((String) null, (String) null);
                    }

                } else if (path.startsWith("/fitness/club/barcode")) {
                    // Uses the navigator's activity as the intent origin and slides the barcode
                    // screen in from the right.
                    navigator.startActivityWithTransition(new Intent(navigator.activity, CheckInBarcodesActivity.class), SlideTransition.PUSH_IN_FROM_RIGHT);
                } else if (path.startsWith("/fitness/club")) {
                    // Reached for "/fitness/club" and for deeper paths not matched above,
                    // including schedule_event paths.
                    String representation = uri.getLastPathSegment();

                    // Bare "/fitness/club" opens the club detail. Other paths act only if they
                    // contain "schedule"; anything else does nothing.
                    if (representation.equals("club")) {
                        navigator.startClubDetail();
                    } else if (path.contains("schedule")) {
                        ClubScheduleFragment clubScheduleFragment = new ClubScheduleFragment();

                        int groupId = -1;
                        List<String> clubSegments = uri.getPathSegments();
                        // the segment following "club" holds the group id
                        boolean lastSegment = false;
                        // Parses the segment that directly follows each "club" segment into the
                        // fragment's clubId. For "/fitness/club/12/schedule_event/abc" that is 12.
                        // A non-numeric follower is skipped, and groupId keeps its previous value.
                        for (String segment : clubSegments) {
                            if (lastSegment == true) {
                                try {
                                    groupId = Integer.parseInt(segment);
                                    clubScheduleFragment.clubId = groupId;

                                } catch (NumberFormatException e) {

                                }
                            }
                            // The flag is recomputed on every segment, so only the segment
                            // immediately after "club" is parsed.
                            if (segment.equals("club")) {
                                lastSegment = true;
                            } else {
                                lastSegment = false;
                            }
                        }

                        // For schedule_event the last segment becomes the second argument and the
                        // first is null. For "/fitness/club/12/schedule_event/abc" the call is
                        // (null, "abc"); other schedule paths pass the segment first.
                        if (path.contains("schedule_event")) {

                            navigator.openClubScheduleFor((String) null, representation);

                        } else {
                            navigator.openClubScheduleFor(representation, null);
                        }
                    }

                } else if (path.startsWith("/fitness/app/food")) {
                    // Food links go through the nutrition prompt, not a direct launch, so its
                    // upgrade check and one-time prompt apply.
                    nutritionAppPrompt.showNutritionAppPrompt();
                } else if (path.startsWith("/fitness/app/appaudio")) {
                    // Launches a fixed package. This test must stay ahead of the generic
                    // "/fitness/app" branch, which would otherwise treat "appaudio" as a package
                    // name.
                    contactLauncher.launchApp("com.myeentertainment.appaudio");
                } else if (path.startsWith("/fitness/app")) {
                    // The last segment is used as a package name and is launched or opened in the
                    // store. Bare "/fitness/app" passes "app".
                    String appName = uri.getLastPathSegment();
                    contactLauncher.launchApp(appName);
                } else if (path.startsWith("/fitness/calendar")) {
                    DateTime date = DateTime.now();

                    navigator.openActivityCalendar(date, false);
                } else if (path.startsWith("/fitness/myservices")) {
                    // Bare "/fitness/myservices" passes null. Otherwise the last segment is passed
                    // as a string user id without parsing.
                    String userId = uri.getLastPathSegment();
                    if (!userId.equals("myservices")) {
                        navigator.openMyServicesForUser(userId);
                    } else {
                        navigator.openMyServicesForUser((String) null);
                    }
                } else if (path.startsWith("/fitness/mydevices")) {
                    navigator.openConnectionOverview();
                } else if (path.startsWith("/fitness/qrscanner")) {
                    navigator.openQrCapture();
                } else if (path.startsWith("/fitness/message")) {
                    // A numeric id opens the message detail with a right-slide transition. A
                    // non-numeric id is only logged, and no screen opens.
                    String messageId = uri.getLastPathSegment();
                    try {
                        int messageIdInt = Integer.parseInt(messageId);
                        navigator.startActivityWithTransition(StreamItemDetailActivity.createMessageIntent(navigator.activity, messageIdInt), SlideTransition.PUSH_IN_FROM_RIGHT);
                    } catch (NumberFormatException e) {
                        Logger.logException(e);
                    }
                } else if (path.startsWith("/fitness/achievement")) {
                    // A non-numeric id is logged and then achievement 0 is opened.
                    String achievementId = uri.getLastPathSegment();
                    try {
                        int achievementIdInt = Integer.parseInt(achievementId);
                        navigator.openAchievement(achievementIdInt);
                    } catch (NumberFormatException e) {
                        Logger.logException(e);
                        navigator.openAchievement(0);
                    }
                }
            }
        }
    }
}
