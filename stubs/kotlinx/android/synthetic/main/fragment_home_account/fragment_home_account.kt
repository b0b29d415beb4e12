// Stand-in for the Kotlin Android Extensions view properties of layout fragment_home_account
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as AccountFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_home_account

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.Toolbar
import android.view.View
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubView
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.DevicesConnectionsView
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationView
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

/**
 * Each property resolves through SyntheticViews.find, which caches per root view. On a View
 * receiver the Kotlin Android Extensions plugin calls findViewById on every read instead, so here
 * a later read can return a view that has since been replaced.
 */
val Activity.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val Fragment.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val View.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)

val Activity.user_profile_header get() = SyntheticViews.find<UserProfileHeaderView>(this, R.id.user_profile_header)
val Fragment.user_profile_header get() = SyntheticViews.find<UserProfileHeaderView>(this, R.id.user_profile_header)
val View.user_profile_header get() = SyntheticViews.find<UserProfileHeaderView>(this, R.id.user_profile_header)

val Activity.club_account_view get() = SyntheticViews.find<AccountClubView>(this, R.id.club_account_view)
val Fragment.club_account_view get() = SyntheticViews.find<AccountClubView>(this, R.id.club_account_view)
val View.club_account_view get() = SyntheticViews.find<AccountClubView>(this, R.id.club_account_view)

val Activity.account_notification_view get() = SyntheticViews.find<AccountNotificationView>(this, R.id.account_notification_view)
val Fragment.account_notification_view get() = SyntheticViews.find<AccountNotificationView>(this, R.id.account_notification_view)
val View.account_notification_view get() = SyntheticViews.find<AccountNotificationView>(this, R.id.account_notification_view)

val Activity.devices_connections get() = SyntheticViews.find<DevicesConnectionsView>(this, R.id.devices_connections)
val Fragment.devices_connections get() = SyntheticViews.find<DevicesConnectionsView>(this, R.id.devices_connections)
val View.devices_connections get() = SyntheticViews.find<DevicesConnectionsView>(this, R.id.devices_connections)
