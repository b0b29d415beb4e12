/*
 * Lists the navigation menu entries, each pairing a string resource for its label with a drawable
 * resource for its icon; the getters hand these ids out to be resolved. Declaration order sets
 * each entry's ordinal and the order values() returns.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import velrato.android.virtuagym.pro.anc.R;

public enum NavigationMenuItem {

    /**
     * Each constant passes the label first and the icon second, matching the constructor's
     * StringRes and DrawableRes annotations.
     */
    HOME(R.string.home, R.drawable.ic_menu_app_landingpage),
    CALENDAR(R.string.calendar, R.drawable.ic_menu_app_activity_calendar),
    PROGRESS(R.string.progress, R.drawable.ic_menu_app_progress),
    WORKOUTS(R.string.workouts, R.drawable.ic_menu_app_workouts),
    CHALLENGES(R.string.challenges, R.drawable.ic_menu_app_challenges),
    CLUB_INFO(R.string.club_info, R.drawable.ic_menu_app_club_info),
    SCHEDULE(R.string.schedule, R.drawable.ic_menu_app_schedule),
    NUTRITION(R.string.nutrition, R.drawable.ic_menu_app_nutrition),
    FITNESS(R.string.menu_app_fitness, R.drawable.exercise_icon_white),
    BECOME_PRO(R.string.menu_become_pro, R.drawable.ic_menu_become_pro),
    DEVICES_AND_CONNECTIONS(R.string.menu_app_my_devices, R.drawable.ic_menu_app_my_devices),
    SETTINGS(R.string.settings, R.drawable.ic_menu_account_settings),
    SEND_FEEDBACK(R.string.menu_give_feedback, R.drawable.ic_send_white_24dp);

    /**
     * Set once by the constructor; no method in the enum reassigns them.
     */
    private int mLabelResId;
    private int mIconResId;

    NavigationMenuItem(@StringRes int labelResId, @DrawableRes int iconResId) {
        mLabelResId = labelResId;
        mIconResId = iconResId;
    }

    public final int getIconResId() {
        return mIconResId;
    }

    public final int getLabelResId() {
        return mLabelResId;
    }
}
