/*
 * Shows one day of the activity diary as a swipe-to-refresh list of diary items, plan headers and
 * footers, and linked activity groups, driven by an injected DayPresenter. When its view is
 * created, the fragment registers itself with the presenter. On each resume it triggers a load and
 * subscribes to sync and day events that reload the list. onPause resets modify mode, clears those
 * subscriptions and resets tooltips. Item clicks either change selection through the presenter in
 * modify mode or open the activity player through the Navigator, while checkbox, thumbnail and
 * drag callbacks pass through presenter calls. The presenter calls the view methods back, and
 * these update the DiaryDayAdapter's items and send payload-based change notifications.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityItemsRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayItemList;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayRecyclerView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayAdapter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayItemAnimator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity.ActivityItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayListAction.DiaryDayListActionType;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.PlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.selection.Selectable;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedChildrenController;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.drag.DragAndDropCallback;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ActivityDiaryDayFragment extends Fragment implements ActivityDiaryDayView, PlanFooterViewHolder.PlanFooterListener, PlanHeaderViewHolder.PlanHeaderListener, ActivityListItemViewHolder.ThumbnailClickListener<ActivityListItem>, ActivityListItemViewHolder.ItemClickListener<ActivityListItem>, ActivityListItemViewHolder.CheckBoxListener<ActivityListItem>, LinkedChildrenController.ToggleListener, LinkedCheckboxBinder.CheckedListener, LinkedListItemViewHolder.LinkedItemClickListener, DragAndDropCallback.DragListener, TooltipManager.TooltipProvider {

    /**
     * Argument key for the selected day, stored as epoch milliseconds by newInstance and read back
     * by getListDataSource.
     */
    private static final String EXTRA_SELECTED_DATE = "extra_selected_date";

    @InjectView(R.id.swipe_refresh)
    BrandAwareSwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.list)
    ActivityDiaryDayRecyclerView mList;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;

    /**
     * Filled in onCreate; the presenter also holds the state this fragment reads and writes, such
     * as subscriptions, the tooltip manager and the drag bookkeeping fields.
     */
    DayPresenter presenter;
    Navigator navigator;

    /**
     * Created in onViewCreated, so adapter-touching view methods must not run before the view
     * exists.
     */
    private DiaryDayAdapter adapter;

    /**
     * Build the fragment through this method: getListDataSource reads its date from the arguments
     * set here.
     */
    public static ActivityDiaryDayFragment newInstance(DateTime dateTime) {
        ActivityDiaryDayFragment fragment = new ActivityDiaryDayFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_SELECTED_DATE, dateTime.getMillis());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter and navigator; this must happen before onViewCreated and onResume, which
        // both dereference presenter.
        VirtuagymComponents.createActivityComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_diary_day, container, false);
        // Binds the @InjectView fields through the generated injector; they are null until this
        // call.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup the list
        ActivityItemViewHolderBuilder itemViewHolderFactory = new ActivityItemViewHolderBuilder()
                .withItemClickListener((ActivityListItemViewHolder.ItemClickListener) this)
                .withCheckBoxListener((ActivityListItemViewHolder.CheckBoxListener) this)
                .withThumbnailClickListener((ActivityListItemViewHolder.ThumbnailClickListener) this);
        // The fragment is passed for each listener the adapter takes, so row callbacks end up in
        // the methods below.
        adapter = new DiaryDayAdapter(itemViewHolderFactory, this, this, this, this, this);
        mList.setItemAnimator(new DiaryDayItemAnimator());
        mList.setAdapter(adapter);
        mList.setDragAndDropListener(this);

        // Set up the no content view
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.activitylist_no_activities);

        // A pull-to-refresh only asks the presenter to reload; the spinner is stopped by
        // showEmptyState, which the sync listeners in onResume call.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadItems();
            }
        });

        DayPresenter presenter = this.presenter;
        // Registers this fragment with the presenter; this must precede onResume, because the bus
        // callbacks registered there call presenter.view.
        presenter.view = this;
        presenter.listItemHeader = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        final DayPresenter presenter = this.presenter;
        // Loads once on every resume, then listens for events that trigger further loads; onPause
        // clears presenter.subscriptions, so each resume registers one fresh set.
        presenter.loadItems();
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new SyncResultListener() {
            @Override
            public void onSyncFinished() {
                presenter.loadItems();
            }
        }));

        // Stops the refresh indicator on every sync state change
        rx.functions.Action1 syncListener = new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                presenter.view.showEmptyState();
            }
        };
        // One listener instance serves the cancelled, API error and timed out sync events.
        presenter.subscriptions.add(SyncEventBus.subscribeCancelled(syncListener));
        presenter.subscriptions.add(SyncEventBus.subscribeApiError(syncListener));
        presenter.subscriptions.add(SyncEventBus.subscribeTimedOut(syncListener));

        // Date changes, day updates, reload and refresh requests from DayEventBus all lead to the
        // same full reload.
        presenter.subscriptions.add(DayEventBus.subscribeDate(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                presenter.loadItems();
            }
        }));
        presenter.subscriptions.add(DayEventBus.subscribeDayUpdate(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                presenter.loadItems();
            }
        }));
        presenter.subscriptions.add(DayEventBus.subscribeDayReload(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                presenter.loadItems();
            }
        }));
        presenter.subscriptions.add(DayEventBus.subscribeRefresh(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                presenter.loadItems();
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen exits modify mode and clears every subscription added in onResume or
        // by row callbacks, including info loads that are still running.
        presenter.modifyModePresenter.reset();
        presenter.subscriptions.clear();
        presenter.tooltipManager.reset();
    }

    @Override
    public DateTime getListDataSource() {
        // Falls back to the current time when the key is absent; getArguments is null unless
        // arguments were set, as newInstance does.
        long selectedDateMillis = getArguments().getLong(EXTRA_SELECTED_DATE, System.currentTimeMillis());
        return DateTime.ofMillis(selectedDateMillis);
    }

    @Override
    public void showEmptyState() {
        // Only stops the swipe refresh spinner; the visibility of the no content view and the list
        // is changed by the other state methods.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideEmptyState() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showModifyMode() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public void hideModifyMode() {
        // Posting defers the scroll to a later run of the UI thread's message queue, and the
        // target is computed only then: with three items it scrolls to position 2.
        mList.post(new Runnable() {
            @Override
            public void run() {
                // Scroll to the last item
                mList.scrollToPosition(mList.getAdapter().getItemCount() - 1);
            }
        });
    }

    @Override
    public void setTooltipItems(List<SortableItem> items) {
        // Replaces the adapter's whole item list and redraws every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        return mList.getTooltips();
    }

    @Override
    public void addDiaryItems(List<ActivityListItem> items) {
        // Appends through adapter.add one item at a time, keeping the given order.
        for (ActivityListItem item : items) {
            adapter.add(item);
        }
    }

    @Override
    public void addTooltipItems(List<SortableItem> items) {
        for (SortableItem item : items) {
            adapter.remove(item);
        }
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemMoved(positionStart, itemCount);
    }

    @Override
    public void showNoResults() {
        // Notify all changed items
        mList.post(new Runnable() {
            @Override
            public void run() {
                DiaryDayAdapter adapter = ActivityDiaryDayFragment.this.adapter;
                for (SortableItem item : adapter.items) {
                    adapter.notifyItemChanged(adapter.items.indexOf(item), DiaryDayListActionType.SELECTION_CHANGED);
                }
            }
        });
    }

    @Override
    public void hideNoResults() {
        // Shows a short toast saying the activity may not be moved here; onDragEnded calls this
        // after reverting a refused move.
        Toast.makeText(getContext(), R.string.activity_not_allowed_to_be_moved_here, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDivider() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDividerAll() {
        DiaryDayAdapter adapter = this.adapter;
        // Items that are neither ActivityListItem nor DiaryLinkedActivityItem always get HIDE_DIVIDER.
        for (SortableItem item : adapter.items) {
            boolean showDivider = false;
            if (item instanceof ActivityListItem) {
                showDivider = ((ActivityListItem) item).checked;
            } else if (item instanceof DiaryLinkedActivityItem) {
                showDivider = ((DiaryLinkedActivityItem) item).dividerVisible;
            }
            DiaryDayListActionType payload = showDivider ? DiaryDayListActionType.SHOW_DIVIDER : DiaryDayListActionType.HIDE_DIVIDER;
            adapter.notifyItemChanged(adapter.getPosition(item), payload);
        }
    }

    @Override
    public void showDiaryItem(ActivityListItem activityItem) {
        adapter.add(activityItem);
    }

    @Override
    public void removeDiaryItem(ActivityListItem activityItem) {
        adapter.remove(activityItem);
    }

    @Override
    public void showPlayerItems(List<PlayerItem> playerActivities, int selectedPosition) {
        // Opens the player with the whole list, starting at selectedPosition; linked group child
        // clicks use this.
        navigator.openActivityPlayer(playerActivities, selectedPosition);
    }

    @Override
    public void addPlayerItems(List<SortableItem> planHeaderFooters) {
        // Remove the given items from the adapter
        DiaryDayAdapter adapter = this.adapter;
        for (SortableItem item : planHeaderFooters) {
            // The index is looked up again on each pass, so it stays correct after earlier
            // removals shift later rows; each item must be present, because indexOf gives -1 for a
            // missing one and remove(-1) is out of range.
            int index = adapter.items.indexOf(item);
            adapter.items.remove(index);
            // Each removal is reported separately, so the list can animate it with the item
            // animator set in onViewCreated.
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void addPlayerItemsFromNavigator(List<PlayerItem> activities) {
        // The player always starts at the first given activity.
        navigator.openActivityPlayer(activities, 0);
    }

    @Override
    public void setItemActionListener(DiaryLinkedActivityItem item) {
        // Sends a MARKED_DONE payload to the group's row; onChecked calls this once the group's
        // info loads finish.
        adapter.notifyItemChanged(adapter.getPosition((SortableItem) item), DiaryDayListActionType.MARKED_DONE);
    }

    @Override
    public void removeItemActionListener(DiaryLinkedActivityItem item) {
        adapter.notifyItemChanged(adapter.getPosition((SortableItem) item), DiaryDayListActionType.MARKED_UNDONE);
    }

    @Override
    public void onItemClicked(ActivityListItem activity) {
        final ActivityListItem activityItem = activity;

        DayPresenter presenter = this.presenter;
        // In modify mode a tap toggles selection instead of opening the player.
        if (presenter.modifyModePresenter.isInModifyMode()) {
            if (activityItem.isSelected()) {
                presenter.deselectActivity(activityItem);
            } else {
                presenter.selectActivity(activityItem);
            }
        } else {
            // A normal tap dismisses the first exercise tooltip and plays from the tapped activity
            // onward.
            presenter.tooltipManager.dismiss("activity_list_first_exercise");

            List<ActivityListItem> allItems = presenter.dayListLoader.getActivities();
            // The tapped item must be in the loader's list, since indexOf returns -1 otherwise and
            // subList(-1, size) throws. With five activities and a tap on index 2, the player gets
            // activities 2, 3 and 4 and starts at the first of them.
            int startIndex = allItems.indexOf(activityItem);

            // Get sublist starting at the selected activity
            List<ActivityListItem> currentAndUpcomingActivities = allItems.subList(startIndex, allItems.size());

            List<PlayerItem> playerItems = new ArrayList<>();
            for (ActivityListItem item : currentAndUpcomingActivities) {
                playerItems.add(new PlayerItem(item.activityId, item.activityDefId));
            }

            // Show the player
            presenter.view.addPlayerItemsFromNavigator(playerItems);
        }
    }

    @Override
    public void onCheckedChanged(ActivityListItem activity, boolean newValue) {
        final ActivityListItem activityItem = activity;

        DayPresenter presenter = this.presenter;
        // Checkbox changes map straight to select and deselect, whether or not modify mode is on.
        if (newValue) {
            presenter.selectActivity(activityItem);
        } else {
            presenter.deselectActivity(activityItem);
        }
    }

    @Override
    public void onThumbnailClicked(ActivityListItem activityListItem) {
        final ActivityListItem activityItem = activityListItem;

        final DayPresenter presenter1 = this.presenter;
        // Thumbnail taps do nothing in modify mode.
        if (!presenter1.modifyModePresenter.isInModifyMode()) {
            presenter1.tooltipManager.dismiss("activity_list_picture");
            // Undone activities go through loadActivityInfo and done ones through
            // loadActivityInfoMapped; in both cases success reloads the list and failures go to
            // errorHandler.
            if (!activityItem.done) {
                // The subscription joins presenter.subscriptions, so onPause clears it if the load
                // is still running.
                presenter1.subscriptions.add(presenter1.model.loadActivityInfo(activityItem).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        presenter1.loadItems();
                    }
                }, presenter1.errorHandler));
            } else {
                presenter1.subscriptions.add(presenter1.model.loadActivityInfoMapped(activityItem).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        presenter1.loadItems();
                    }
                }, presenter1.errorHandler));
            }
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Records the latest drop target and whether the presenter's moveItem returned true;
        // onDragEnded reads both.
        presenter.unusedCounter = toPosition;
        presenter.unusedFlag = presenter.moveItem(fromPosition, toPosition);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder itemViewHolder) {
        // Starts the drag, then sets unusedCounter and scrollPosition to the start position and
        // unusedFlag to true, so a drag with no moves ends by saving the order.
        mList.startDrag(itemViewHolder);

        presenter.unusedCounter = itemViewHolder.getAdapterPosition();
        presenter.scrollPosition = presenter.unusedCounter;
        presenter.unusedFlag = true;
        presenter.tooltipManager.dismiss("activity_list_long_press");
    }

    @Override
    public void onDragEnded() {
        DayPresenter presenter = this.presenter;
        // A false flag means the last moveItem call returned false: the item is moved from that
        // target back to the start position and the toast is shown. For example, a drag from 2
        // whose last move to 5 returned false calls moveItem(5, 2).
        if (!presenter.unusedFlag) {
            presenter.moveItem(presenter.unusedCounter, presenter.scrollPosition);
            presenter.view.hideNoResults();
        } else {
            // Otherwise the order as it now stands is saved.
            presenter.saveItemOrder();
        }
    }


    @Override
    public void onClick(PlanFooterItem item) {
        // Show the player with all activities of this plan

        DayPresenter presenter = this.presenter;
        List<PlayerItem> activityItems = new ArrayList<>();
        List<ActivityListItem> allActivities = presenter.dayListLoader.getActivities();
        List<ActivityListItem> allPlanActivities = new ArrayList<>();

        for (ActivityListItem allActivity : allActivities) {
            if (allActivity.hasPlanInstance()) {
                // An activity counts as part of the footer's plan when it matches the plan key the
                // same way the list groups it: a set local or remote id that is equal.
                if (allActivity.matchesPlanInstance(item.planInstanceIds)) {
                    allPlanActivities.add(allActivity);
                }
            }
        }

        // The plan-only list keeps day order and the player starts at its index 0; a plan with no
        // matching activities passes an empty list to the navigator.
        for (ActivityListItem item1 : allPlanActivities) {
            activityItems.add(new PlayerItem(item1.activityId, item1.activityDefId));
        }

        presenter.view.addPlayerItemsFromNavigator(activityItems);
    }

    @Override
    public void onClick(@NonNull PlanHeaderItem item) {
        DayPresenter presenter = this.presenter;
        // Deselection clears the header, then every plan item that is also a SortableItem.
        // Non-SortableItem plan items are skipped.
        if (item.isSelected()) {
            // Deselect the header and all list items of its plan
            ActivityItemsRepository model = presenter.model;
            DayItemList selector = model.selector;
            selector.deselect(item);
            Iterable<Selectable> planItems = selector.getItemsInRange(item.planInstanceIds);
            List<SortableItem> listItems = new ArrayList<>();
            for (Selectable planItem : planItems) {
                if (planItem instanceof SortableItem) {
                    listItems.add((SortableItem) planItem);
                }
            }
            selector.deselectAll(listItems);
            presenter.onPlanDeselected();
        } else {
            // Selection goes through the model in one call, unlike the step-by-step deselection
            // above; in both branches the presenter is told after the selection state changes.
            presenter.model.selectPlanItems(item);
            presenter.onPlanSelected();
        }
    }

    @Override
    public void onToggle(ActivityItemGroup parent, boolean expand) {
        // parent must be a DiaryLinkedActivityItem, or the cast throws ClassCastException; expand
        // becomes the group's new selection state.
        DiaryLinkedActivityItem linkedItem = (DiaryLinkedActivityItem) parent;
        presenter.setLinkedItemSelected(linkedItem, expand);
    }

    @Override
    public void onItemClicked(ActivityItemGroup parent, int childPosition) {
        final DiaryLinkedActivityItem linkedItem = (DiaryLinkedActivityItem) parent;

        DayPresenter presenter = this.presenter;
        if (presenter.modifyModePresenter.isInModifyMode()) {
            // In modify mode a child tap toggles the whole group's selection.
            presenter.setLinkedItemSelected(linkedItem, !linkedItem.selected);
        } else {
            List<ActivityListItem> allItems = presenter.dayListLoader.getActivities();
            // Unlike a single item tap, the player gets every activity of the day and starts at
            // the tapped child: with six activities and the child at index 3, all six are passed
            // with position 3.
            int selectedIndex = allItems.indexOf(linkedItem.activities.get(childPosition));
            List<PlayerItem> playerItems = new ArrayList<>();
            for (ActivityListItem item : allItems) {
                playerItems.add(new PlayerItem(item.activityId, item.activityDefId));
            }
            presenter.view.showPlayerItems(playerItems, selectedIndex);
        }
    }

    @Override
    public void onChecked(@NonNull ActivityItemGroup parent, boolean isChecked) {
        final DiaryLinkedActivityItem linkedItem = (DiaryLinkedActivityItem) parent;

        final DayPresenter presenter1 = presenter;

        // Checkbox changes on a linked group are ignored in modify mode.
        if (!presenter1.modifyModePresenter.isInModifyMode()) {
            rx.functions.Action1 onDoneCreateFlow;
            // obs collects one load per activity of the group and is then handed to
            // ListSizeSubscribe.
            List obs = new ArrayList<>();
            List<ActivityListItem> linkedItemActivities = linkedItem.activities;

            presenter1.tooltipManager.dismiss("activity_list_picture");

            // Checking uses loadActivityInfo and ends with a MARKED_DONE payload; unchecking uses
            // loadActivityInfoMapped and ends with MARKED_UNDONE.
            if (isChecked) {
                for (ActivityListItem activityItem : linkedItemActivities) {
                    obs.add(presenter1.model.loadActivityInfo(activityItem));
                }

                onDoneCreateFlow = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        presenter1.view.setItemActionListener(linkedItem);
                    }
                };
            } else {
                for (ActivityListItem activityItem : linkedItemActivities) {
                    obs.add(presenter1.model.loadActivityInfoMapped(activityItem));
                }

                onDoneCreateFlow = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        presenter1.view.removeItemActionListener(linkedItem);
                    }
                };
            }

            // subscribeOn runs the subscription work on the io scheduler, and observeOn delivers
            // the result on the main thread, where the adapter notification in the callback has to
            // run.
            Subscription onDoneCreateSubscription = Single.create(new ListSizeSubscribe(obs))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(onDoneCreateFlow, presenter1.errorHandler);

            // Kept in presenter.subscriptions, so onPause clears it along with the rest.
            presenter1.subscriptions.add(onDoneCreateSubscription);
        }
    }
}
