/*
 * Shows a home screen as a grid of tiles, with club branding, a club switch button and rotating
 * club banners. Dependencies are injected in onCreate, and the grid and presenter wiring are set
 * up in onViewCreated. Every onResume loads banners from the local banner table and refreshes the
 * logo, background and club picker. It also subscribes to sync-finished events and tile clicks.
 * onPause stops the banner rotation and clears both presenters' subscriptions, so that each resume
 * starts from an empty set. The presenter calls back through the HomeView methods to set colours,
 * column count and tile items.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import velrato.android.common.AppBase
import velrato.android.common.structure.data.db.CursorListMapper
import velrato.android.common.structure.data.db.QueryBuilder
import velrato.android.common.structure.data.db.query.RawQueryFromObject
import velrato.android.common.structure.domain.UserProfile
import velrato.android.common.structure.data.measurement.DateTime
import velrato.android.common.structure.presentation.image.ImageLoader
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.inflate.applySchedulers
import velrato.android.virtuagym.inflate.subscribeOnSuccess
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile
import velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomeNavigationPresenter
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerItem
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenter
import kotlinx.android.synthetic.main.fragment_custom_home_screen.*
import rx.Single
import javax.inject.Inject

/**
 * Acts as the HomeView for HomeNavigationPresenter and as a bottom-navigation tab listener,
 * logging a screen event on selection and scrolling to top on reselection.
 */
class CustomHomeFragment : Fragment(), HomeView, TabItem.TabItemListener {

    @Inject lateinit var presenter: HomeNavigationPresenter
    @Inject lateinit var adapter: HomeItemAdapter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var tagManagerBus: AnalyticsLogger
    /**
     * Starts with the companion's default of 2 columns; setColumns later changes both this
     * decoration and the layout manager so their spacing and column count stay in step.
     */
    private val itemDecoration = GridSpacingDecoration(spanCount)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads adapter and presenter.
        VirtuagymComponents.createPresentationComponent(activity).injectCustomHomeFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_home_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        grid.adapter = adapter
        grid.layoutManager = GridLayoutManager(activity, spanCount)
        grid.addItemDecoration(itemDecoration)
        switch_club.setOnClickListener(SwitchClubClickListener(this))
        // Assigned last, once the grid and button exist, because onResume and the presenter call
        // back through this view.
        presenter.view = this
    }

    override fun onResume() {
        super.onResume()

        // Load the club banners
        val bannerPresenter = banners.presenter
        val bannerView = bannerPresenter.view
        val bannerSubscriptions = bannerPresenter.subscriptions
        val retrieveInteractor = bannerPresenter.source
        // Defaults to an empty list, so an incomplete profile still reaches the banner handler
        // with no banners.
        var bannersSingle: Single<List<ClubBannerItem>> = Single.just(emptyList())
        if (UserProfile.isProfileComplete()) {
            val repository = retrieveInteractor.loader
            val queryBuilder = QueryBuilder()
                    .select(*arrayOf("id", "title", "image", "link", "app_link", "app_link_data"))
                    .from(*arrayOf("banner"))
            val now = DateTime.now().seconds
            // The parenthesis opened here is closed after the optional super-club term. For club 5
            // and super club 9 this gives "AND (club_id = 5 OR club_id = 9)", and with super club
            // 0 it gives "AND (club_id = 5 )".
            val clubCondition = " AND (club_id = " + AppBase.prefs.primaryClubId
            val superClubId = AppBase.prefs.getLong("primary_club.superclub_id")
            val where = "  WHERE deleted IS NOT 1 AND image IS NOT NULL" + clubCondition +
                    " " + (if (superClubId > 0L) "OR club_id = $superClubId" else "") + ")" +
                    " AND (valid_from IS NULL OR $now >= valid_from)" +
                    " AND (valid_till IS NULL OR $now <= valid_till)"
            val query = queryBuilder
                    .append(if (repository.interactor.isPro()) "$where AND (app_link IS NULL OR app_link != 'pro')" else where)
                    .orderBy(*arrayOf("created DESC"))
                    .build()
            bannersSingle = RawQueryFromObject(query).execute()
                    .map(CursorListMapper(repository.mapper))
        }
        // Added to the banner presenter's subscriptions so that onPause can cancel an unfinished
        // query.
        bannerSubscriptions.add(bannersSingle
                .applySchedulers()
                .subscribeOnSuccess { clubBanners -> ClubBannerPresenter.BannersLoadedHandler(bannerPresenter, bannerView).invoke(clubBanners) })

        // Refresh club logo
        if (UserProfile.isProfileComplete()) {
            val logoUrl = Virtuagym.prefs.getString("primary_club.logo", "")
            // showError loads this logo into branding_logo only when the string is non-empty; the
            // empty default skips loading.
            presenter.view.showError(logoUrl)
        }

        if (UserProfile.isProfileComplete()) {
            val logoBgUrl = Virtuagym.prefs.getString("primary_club.logo_bg", "")
            // The presenter's primary colour is used when no background image URL is stored, and
            // as a placeholder while the image loads.
            val fallbackDrawable = ColorDrawable(presenter.primaryColor.color)
            presenter.view.showMessageWithBackground(logoBgUrl, fallbackDrawable)
        }

        presenter.refreshHomeScreen()

        // Refresh club picker visibility
        if (UserProfile.isProfileComplete()) {
            // When the picker is enabled the switch button is shown at once; otherwise all clubs
            // are read from the presenter's database and ClubFeaturesCheck receives them.
            if (presenter.clubFeatures.isClubPickerEnabled) {
                presenter.view.hideMessage()
            } else {
                presenter.subscriptions.add(presenter.database.all
                        .applySchedulers()
                        .subscribeOnSuccess { clubs -> velrato.android.virtuagym.structure.presentation.screen.home.presenter.ClubFeaturesCheck(presenter).invoke(clubs) })
            }
        }

        // Listen for finished syncs
        presenter.subscriptions.add(velrato.android.common.structure.domain.sync.SyncEventBus.subscribeSyncFinished(velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomePresenterSyncListener(presenter)))
        // Tile click events from TileBus are routed to the presenter while the screen is resumed.
        presenter.subscriptions.add(velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus.subscribe(rx.functions.Action1 { tile -> velrato.android.virtuagym.structure.presentation.screen.home.presenter.ItemClickAction<Any>(presenter).call(tile) }))
    }

    override fun onPause() {
        super.onPause()
        val bannerPresenter = banners.presenter
        bannerPresenter.stopRotation()
        // Clearing here pairs with the adds in onResume, so repeated resumes do not stack
        // duplicate listeners.
        bannerPresenter.subscriptions.clear()
        presenter.subscriptions.clear()
    }

    override fun clear() {
        switch_club.visibility = View.GONE
    }

    override fun hideMessage() {
        switch_club.visibility = View.VISIBLE
        // White tint so the button stands out over the branding background.
        switch_club.setColorFilter(resources.getColor(R.color.white))
    }
    override fun showMessage(hexColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
        // ones missing the leading '#'.
        grid.setBackgroundColor(Color.parseColor(hexColor))
    }
    override fun showTitle(hexColor: String) {
        scrollview.setBackgroundColor(Color.parseColor(hexColor))
    }

    override fun setColumns(numColumns: Int) {
        (grid.layoutManager as GridLayoutManager).spanCount = numColumns
        itemDecoration.spanCount = numColumns
        // Forces offsets to be recomputed with the new column count; without it, existing rows
        // keep the old spacing.
        grid.invalidateItemDecorations()
    }

    override fun setTitle(title: String) {}

    override fun showError(logoUrl: String) {
        if (logoUrl.isNotEmpty()) {
            imageLoader.load(logoUrl).fit().into(branding_logo)
        }
    }

    override fun showMessageWithBackground(logoBgUrl: String, fallbackDrawable: ColorDrawable) {
        if (!TextUtils.isEmpty(logoBgUrl)) {
            imageLoader.load(logoBgUrl).fit().placeholder(fallbackDrawable).into(branding_bg)
        } else {
            branding_bg.setImageDrawable(fallbackDrawable)
        }
    }

    override fun setItems(items: List<HomeTile>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private class SwitchClubClickListener(private val fragment: CustomHomeFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.presenter.navigator.openClubSwitcher()
        }
    }

    override fun onSelectedAnimation(position: Int) { }

    override fun onExit(position: Int) { }

    override fun onSelected() {
        tagManagerBus.logEvent(NamedObjectEvent(ScreenEvent.HOME))
    }

    override fun onReselected() {
        // Safe call, because the synthetic view lookup is null when the view is not created.
        scrollview?.scrollTo(0, 0)
    }

    companion object {
        /**
         * Shared by every instance and never changed by setColumns, so each new fragment starts
         * with 2 columns.
         */
        private var spanCount = 2
    }
}
