/*
 * Builds the home groups screen as a list and pushes it to View. The list holds a GroupItems
 * header, a SummaryViewType, a ContentItem and the first page of stream items. subscribe()
 * registers sync and content-stream listeners: a finished GROUPS sync refreshes only the groups
 * inside the existing header, and a new audience rebuilds the whole list through loadStream().
 * Timeouts, API errors and cancellation hide the loader. loadGroups() only shows anything after
 * loadStream() has filled items, because it needs a GroupItems at index 0. Every listener and
 * request goes into the one CompositeSubscription, so unsubscribing it stops all pending
 * callbacks.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.groups

import velrato.android.common.structure.data.rx.ErrorAction
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService.UpdateAudience
import velrato.android.common.structure.domain.sync.SyncEventBus
import velrato.android.common.structure.domain.sync.SyncResultListener
import velrato.android.common.structure.domain.sync.SyncServiceStarter
import velrato.android.common.structure.domain.sync.SyncTimestamps
import velrato.android.virtuagym.inflate.applySchedulers
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.summary.SummaryViewType
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.items.ContentItem
import velrato.android.virtuagym.structure.presentation.screen.home.community.groupitems.GroupItems
import velrato.android.virtuagym.structure.presentation.screen.home.feed.SocialUpdateLoader
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupListQuery
import velrato.android.virtuagym.structure.presentation.widget.stream.StreamItemViewType
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem
import javax.inject.Inject
import rx.functions.Action1
import rx.Single

class HomeGroupsPresenter {

    interface View {
        fun showItems(items: List<SortableItem>)
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun stopRefreshing()
    }

    @Inject internal lateinit var view: View

    @Inject internal lateinit var bus: SocialUpdateStream
    @Inject internal lateinit var groupCardItemRepository: GroupListQuery
    @Inject internal lateinit var groupsInteractor: AnalyticsLogger
    @Inject internal lateinit var preferences: Navigator
    @Inject internal lateinit var retrieveInteractor: SocialUpdateLoader
    @Inject internal lateinit var syncBus: SyncEventBus
    @Inject internal lateinit var syncDataLoader: SyncServiceStarter

    val subscriptions: rx.subscriptions.CompositeSubscription = rx.subscriptions.CompositeSubscription()
    /**
     * When true, subscribe() also calls loadGroups() right after it registers the listeners.
     */
    internal var pendingLoad: Boolean = false
    internal var items: MutableList<SortableItem> = ArrayList()
    /**
     * Audience sent to the loader for stream pages and stored in the ContentItem; each
     * content-stream event replaces it before the reload starts.
     */
    internal var updateType: UpdateAudience = UpdateAudience.ALL

    fun subscribe() {
        subscriptions.add(SyncEventBus.subscribeSyncFinished(object: SyncResultListener(SyncTimestamps.SyncKey.GROUPS) {
            public override fun onSyncFinished() {
                loadGroups()
            }
        }))

        subscriptions.add(SocialUpdateStream.subscribeToContent(Action1<UpdateAudience> { type ->
            updateType = type

            loadStream()
        }))

        subscriptions.add(SyncEventBus.subscribeTimedOut(Action1 { view.hideLoading() }))
        subscriptions.add(SyncEventBus.subscribeApiError(Action1 { view.hideLoading() }))
        subscriptions.add(SyncEventBus.subscribeCancelled(Action1 {
            view.hideLoading()
            view.showError()
        }))

        if (pendingLoad) {
            loadGroups()
        }
    }

    fun loadGroups() {
        // Swaps the groups inside the existing header and shows the same list again, so the stream
        // rows below it stay in place. If items is empty or starts with something else, the result
        // is dropped.
        subscriptions.add(groupCardItemRepository.groups
                .applySchedulers()
                .subscribe(Action1<List<SortableItem>> { list ->
                    if (items.isNotEmpty() && items[0] is GroupItems) {
                        (items[0] as GroupItems).groupItems = list
                        view.showItems(items)
                    }
                }, ErrorAction()))
    }

    fun loadStream() {
        view.showLoading()

        // Waits for both the group list and page 1 of the stream. If either one fails, the error
        // goes to onLoadFinished and neither result is shown.
        subscriptions.add(Single.zip(
                groupCardItemRepository.groups.applySchedulers(),
                retrieveStreamItems(1), rx.functions.Func2<List<SortableItem>, List<StreamItem>, Unit> {
            // Starts a fresh list instead of appending, so earlier stream rows are discarded.
            // updateItems then adds page 1 after the three fixed entries.
            groups, streamItems ->

            items = ArrayList(listOf(
                    GroupItems(groups),
                    SummaryViewType(),
                    ContentItem(updateType)
            ))

            view.stopRefreshing()
            updateItems(1, streamItems)
        }
        ).subscribe(EmptyCallback, Action1<Throwable> { onLoadFinished(it) }))
    }

    internal class ErrorCallback(presenter: HomeGroupsPresenter) : Action1<Throwable> {

        private val presenter: HomeGroupsPresenter

        init {
            this.presenter = presenter
        }

        override fun call(throwable: Throwable?) {
            presenter.onLoadFinished(throwable)
        }
    }

    internal class StreamItemsCallback(private val presenter: HomeGroupsPresenter, private val page: Int) : Action1<List<SortableItem>> {

        override fun call(items: List<SortableItem>) {
            presenter.updateItems(page, items)
        }
    }

    fun retrieveStreamItems(page: Int): Single<List<StreamItem>> {
        // Reads updateType at call time, so the page follows the latest audience.
        return retrieveInteractor.load(this.updateType, page).applySchedulers()
    }

    internal fun updateItems(page: Int, newItems: List<SortableItem>) {
        // An empty first page adds one no-content row, giving four entries. An empty later page
        // adds nothing, and the list is shown again unchanged.
        if (page == 1 && newItems.isEmpty()) {
            items.add(StreamItemViewType(velrato.android.virtuagym.pro.anc.R.string.social_group_messages_no_content))
        } else {
            items.addAll(newItems)
        }

        view.showItems(items)
        view.hideLoading()
    }

    /**
     * Logs through ErrorAction, then swaps the loader for the error state.
     */
    internal fun onLoadFinished(throwable: Throwable?) {
        ErrorAction().call(throwable)
        view.hideLoading()
        view.showError()
    }

    /**
     * The results are already handled inside the zip function, so the success callback has nothing
     * left to do.
     */
    private object EmptyCallback : Action1<Any> {
        override fun call(t: Any?) {
            // NOOP
        }
    }
}
