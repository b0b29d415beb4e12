/*
 * Runs the account tab of the home screen: it inflates the account layout, installs its toolbar
 * and connects the club, notification, profile-header and device-connection child views to their
 * presenters. Dependencies are injected in onCreate, and the avatar presenter gets this fragment
 * as its view in onViewCreated. Each onResume adds stream subscriptions to presenter subscription
 * sets, and onPause clears those sets again. Photo selection opens a list dialog that starts
 * picking or capturing an image, and the picker's result comes back through onActivityResult to
 * the presenter's bitmap listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import velrato.android.common.ui.dialog.DialogFactory
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.inflate.applySchedulers
import velrato.android.virtuagym.inflate.subscribeOnSuccess
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.presentation.screen.home.account.avatar.AvatarPresenter
import velrato.android.common.structure.domain.UserProfile
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.ClubUpdater
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.UnreadCountHandler
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem
import kotlinx.android.synthetic.main.fragment_home_account.*

class AccountFragment : Fragment(), AvatarPresenter.View, TabItem.TabItemListener {

    companion object {
    }

    // These are filled by the injection in onCreate; reading any of them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: AvatarPresenter
    lateinit var dialogFactory: DialogFactory
    lateinit var tagManagerBus: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu, so the settings item
        // would not appear.
        setHasOptionsMenu(true)
        // Injection must run before onViewCreated and onResume, because both read the lateinit
        // fields above.
        VirtuagymComponents.createPresentationComponent(activity).injectAccountFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The presenter only gets its view once the layout exists, so its callbacks such as
        // showProgress can reach the synthetic views.
        presenter.view = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes that PhotoPicker recognises are forwarded; any other result is
        // ignored.
        if (!PhotoPicker.isPhotoRequest(requestCode)) {
            return
        }
        presenter.imagePicker.onActivityResult(requestCode, resultCode, data,
                presenter.AvatarBitmapListener())
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_home_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun showProgress() {
        // The position tapped decides the action: index 0 calls pickImage and any other index
        // calls captureImage, so the order of the string array entries must match. The dialog is
        // dismissed after either choice.
        val options = resources.getStringArray(R.array.image_pick_options).toList()
        val dialog = dialogFactory.createListDialog(ArrayList<String>(options),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == 0) {
                        presenter.imagePicker.pickImage(presenter)
                    } else {
                        presenter.imagePicker.captureImage(presenter)
                    }
                    dialog.dismiss()
                })
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {
                presenter.navigator.openSettings()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The header action subscription is added again on every resume; onPause clears the set,
        // so subscriptions do not pile up across resume cycles.
        presenter.subscriptions.add(ProfileHeaderEvents.subscribeHeaderAction(presenter.ShowProgressAction()))

        val clubAccountView = club_account_view
        clubAccountView.presenter.view = clubAccountView
        // The club card is shown only for a complete profile. The !! on active throws
        // NullPointerException if the club store has no active stream.
        if (UserProfile.isProfileComplete()) {
            clubAccountView.presenter.view.show()
                        clubAccountView.presenter.subscriptions.add(
                    clubAccountView.presenter.clubStore.active!!
                            .applySchedulers()
                            .subscribeOnSuccess { club -> ClubUpdater(clubAccountView.presenter).invoke(club) }
            )
        } else {
            clubAccountView.presenter.view.hide()
        }

        // The unread count is queried again on every resume, and the result is handed to
        // UnreadCountHandler for this view.
        val accountNotificationView = account_notification_view
        accountNotificationView.presenter.subscriptions.add(
                accountNotificationView.presenter.notificationQuery.countUnviewed()
                        .applySchedulers()
                        .subscribeOnSuccess { count -> UnreadCountHandler(accountNotificationView).invoke(count) }
        )

        val userProfileHeaderView = user_profile_header
        userProfileHeaderView.bindItem(null)

        // Device connections use no subscription: availableItems is read synchronously, and an
        // empty list shows the empty state instead.
        val devicesConnectionsView = devices_connections
        devicesConnectionsView.presenter.view = devicesConnectionsView
        val connectionsItems = devicesConnectionsView.presenter.connectionsLoader.availableItems
        if (connectionsItems.size > 0) {
            devicesConnectionsView.presenter.view.showConnections(connectionsItems)
        } else {
            devicesConnectionsView.presenter.view.showEmptyState()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing these sets pairs each resume with a pause, so streams deliver only while the
        // fragment is resumed.
        presenter.subscriptions.clear()

        val accountClubView = club_account_view
        accountClubView.presenter.subscriptions.clear()

        val accountNotificationView = account_notification_view
        accountNotificationView.presenter.subscriptions.clear()

        val userProfileHeaderView = user_profile_header
        userProfileHeaderView.presenter.subscriptions.clear()
    }

    override fun showError() {
        // This is shown when the presenter reports that the profile image upload failed.
        Toast.makeText(activity, R.string.upload_profile_image_error, Toast.LENGTH_SHORT).show()
    }

    override fun hideProgress() {
        val view = user_profile_header
        // Rebinding with null refreshes the profile header in the same way onResume does.
        view.bindItem(null)
    }

    override fun onSelectedAnimation(position: Int) {
    }

    override fun onExit(position: Int) {
    }

    override fun setTitle(title: String?) {
    }

    override fun onSelected() {
        setupToolbar()
        // Each time the tab is selected, this fragment's toolbar becomes the activity's action bar
        // again and the ACCOUNT screen event is logged.
        val namedObjectEvent = NamedObjectEvent(ScreenEvent.ACCOUNT)
        tagManagerBus.logEvent(namedObjectEvent)
    }

    override fun onReselected() {
        // The synthetic scrollview is null while no view exists, so reselecting the tab in that
        // state does nothing.
        if (scrollview != null) {
            scrollview.scrollTo(0, 0)
        }
    }

    private fun setupToolbar() {
        // The host is null while the fragment is detached. The cast assumes an AppCompatActivity
        // host and throws ClassCastException for any other host.
        if (activity != null) {
            val activity: AppCompatActivity = activity as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            val supportActionBar = activity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setTitle(R.string.account)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
