/*
 * Lets the user browse, search, filter and pick exercise definitions, then either return one, open
 * the planner for it, or add a selection to a calendar day or a workout plan day. The static
 * factories pack a flow type (CALENDAR or WORKOUT) and a flow-data bundle into the intent, and the
 * getters near the end read them back by key. onCreate binds the views, injects
 * AddExercisePresenter and FabSearchController, builds the paged list and wires the presenter to
 * this activity, which then serves as both its view and its filter listener. Results from the
 * equipment, muscle group and planner screens come back through onActivityResult under request
 * codes 2, 3 and 4. Pending subscriptions are cleared in onPause.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.domain.model.musclegroup.MuscleGroup;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityFlowType;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.AddExercisePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.ui.UIUtils;

import rx.Single;

public class ActivityBrowserActivity extends BaseActivity implements BrowserView, ActivityListItemViewHolder.ThumbnailClickListener,
        ActivityListItemViewHolder.ItemClickListener, TooltipManager.TooltipProvider, FabSearchController.SearchCallbacks {

    /**
     * The activity reaches straight into the presenter's fields (interactor, subscriptions,
     * filterWidget, navigator, resources), so those must be set by injection before onCreate wires
     * the presenter.
     */
    @Inject
    AddExercisePresenter presenter;

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.filter_bar)
    ViewGroup mFilterBar;

    @InjectView(R.id.filter_equipment_text)
    TextView mEquipmentFilter;
    @InjectView(R.id.filter_musclegroups_text)
    TextView mMuscleGroupsFilter;

    @InjectView(R.id.list)
    ActivityListItemRecyclerView mList;
    @InjectView(R.id.loader)
    ProgressBar mProgressBar;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    @InjectView(R.id.fab)
    BrandAwareFab mFab;
    @InjectView(com.facebook.R.id.button)
    BrandAwareRaisedButton mAddButton;

    @Inject
    Navigator navigator;
    @Inject
    KeyboardHelper keyboardHelper;

    @Inject
    FabSearchController fabPresenter;

    /**
     * Both stay null until onCreateOptionsMenu runs; onResultsChanged checks for that, while
     * showFab, closeSearch and getResultCount expect the menu to exist already.
     */
    private SearchView searchView;
    private MenuItem searchMenuItem;

    /**
     * endlessScrollHelper is reset on every full reload, and adapter holds the rows that
     * showActivities replaces and showSelectedActivities extends.
     */
    private EndlessScrollListener endlessScrollHelper;
    private ActivityListItemAdapter<ActivityItem> adapter;

    public static BrowserActivityIntentBuilder createBuilder(Context context) {
        return new BrowserActivityIntentBuilder(context);
    }

    public static Intent createIntentForDay(Context context, DateTime forDay) {
        Bundle flowData = new Bundle();
        // Stores the day as epoch millis under the key that getSelectedDate reads back.
        flowData.putLong("extra_for_day_timestamp_in_millis", forDay.getMillis());
        return createIntent(context, ActivityFlowType.CALENDAR, flowData);
    }

    public static Intent createIntentForPlan(Context context, long planDefinitionLocalId, int planDefinitionDayId) {
        Bundle flowData = new Bundle();
        // These two values come back through getSelectedId and getTitleResId, and are then passed
        // to the planner and to createInstancesForDay.
        flowData.putLong("extra_plan_definition_local_id", planDefinitionLocalId);
        flowData.putInt("extra_plan_definition_day_id", planDefinitionDayId);
        return createIntent(context, ActivityFlowType.WORKOUT, flowData);
    }

    @NonNull
    private static Intent createIntent(Context context, ActivityFlowType flowType, Bundle flowData) {
        Logger.logSanitized("ActivityBrowser");
        BrowserActivityIntentBuilder intentBuilder = ActivityBrowserActivity.createBuilder(context);
        intentBuilder.titleResId = R.string.activity_browser_title;
        intentBuilder.enableFilters = true;
        intentBuilder.enableMultiSelect = true;
        intentBuilder.enablePreview = true;
        Intent intent = intentBuilder.build();
        intent.putExtra("extra_flow_type", flowType);
        intent.putExtra("extra_flow_data", flowData);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must be set before ButterKnife binds views from it, and
        // the component must inject presenter and fabPresenter before the wiring further down uses
        // them.
        setContentView(R.layout.activity_activity_browser);
        ButterKnife.inject(this);

        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        // The title resource id falls back to 0 when the intent carries no title extra;
        // initToolbar repeats this same lookup.
        getSupportActionBar().setTitle(getIntent().getIntExtra("extra_title_res_id", 0));

        setupToolbar(mToolbar);
        // The filter bar follows the extra_enable_filters flag, which is separate from
        // isFiltersEnabled (that one checks the flow type).
        mFilterBar.setVisibility(!areFiltersEnabled() ? View.GONE : View.VISIBLE);
        mNoContentView.setText(R.string.activity_browser_no_content);

        mList.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, selection changes and inserted pages appear without animation.
        mList.setItemAnimator(null);
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy (scrolling down) hides the fab, a negative dy shows it, and a dy
                // of 0 leaves it as it is.
                if (dy > 0) {
                    mFab.hide();
                } else if (dy < 0) {
                    mFab.show();
                }
            }
        });

        endlessScrollHelper = new EndlessScrollListener(mList, (LinearLayoutManager)mList.getLayoutManager(), 30);
        endlessScrollHelper.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore(int offset) {
                // Each page query is tracked in presenter.subscriptions so onPause can cancel it,
                // and its result goes to MarkSelectedAction.
                presenter.subscriptions.add(presenter.interactor.queryActivities(offset)
                        .subscribe(new AddExercisePresenter.MarkSelectedAction(presenter), new ErrorAction()));
            }
        });

        ActivityListItemViewHolderBuilder viewHolderBuilder = new ActivityListItemViewHolderBuilder()
                .setItemClickListener(this);
        // Thumbnail taps are wired only when isCardioOnly is true, that is, when the
        // extra_enable_multi_select flag is set.
        if (isCardioOnly()) {
            viewHolderBuilder.setThumbnailClickListener(this);
        }
        adapter = new ActivityListItemAdapter<>(viewHolderBuilder);
        mList.setAdapter(adapter);

        // From here on, every presenter.view call loops back into this activity.
        presenter.view = this;
        presenter.filterListener = this;
        presenter.analytics.logEvent(new NamedObjectEvent(ScreenEvent.ACTIVITY_BROWSER));
        presenter.view.showFilter(presenter.primaryColor);
        presenter.filterWidget.show(presenter.filterListener, "activity_browser");
        MuscleGroup muscleGroup = presenter.view.getMuscleGroup();
        // A muscle group passed in the intent preselects the filter, using its enum name as the
        // key and its label resource as the visible name.
        if (muscleGroup != null) {
            String muscleGroupName = presenter.resources.getString(muscleGroup.labelResId);
            presenter.setMuscleGroupFilter(muscleGroup.name, muscleGroupName);
        }
        // hasMuscleGroup reads extra_show_only_of_type_cardio; when that flag is set, the
        // interactor's cardioOnly is turned on before the first load.
        if (presenter.view.hasMuscleGroup()) {
            presenter.interactor.cardioOnly = true;
        }
        // The first load runs only after the adapter, the paging helper and the preselected
        // filters are in place, so that load already uses those filters.
        presenter.loadExercises();
        // Search events from fabPresenter reach the SearchCallbacks methods of this class only
        // once this assignment is made.
        fabPresenter.callbacks = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the subscriptions stops pending loads and add requests from delivering to a
        // paused screen. onResume only calls super, so nothing is resubscribed.
        presenter.subscriptions.clear();
        presenter.filterWidget.reset();
        fabPresenter.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_browser, menu);

        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView)MenuItemCompat.getActionView(searchMenuItem);
        searchView.setQueryHint(getString(R.string.menu_search_hint));

        // The search text is set to white through the appcompat search_src_text view. After that,
        // fabPresenter takes over the SearchView's query events.
        TextView searchTextView = ((TextView)searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text));
        searchTextView.setTextColor(Color.WHITE);
        fabPresenter.bindSearchView(searchView);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    String equipment = data.getStringExtra("result_data_equipment");
                    // The localized "all" label stores an empty string, the "none" label stores
                    // null, and any other value is stored as is. The label shown is always the
                    // returned text; for example, picking "none" stores null but shows the "none"
                    // text.
                    if (presenter.resources.getString(R.string.activitysearch_filter_equipment_all).equals(equipment)) {
                        presenter.interactor.equipment = "";
                    } else if (presenter.resources.getString(R.string.activitysearch_filter_equipment_none).equals(equipment)) {
                        presenter.interactor.equipment = null;
                    } else {
                        presenter.interactor.equipment = equipment;
                    }
                    presenter.view.setEquipmentFilterLabel(equipment);
                    presenter.loadExercises();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    String muscleGroupKey = data.getStringExtra("result_data_muscle_group_key");
                    String muscleGroupName = data.getStringExtra("result_data_muscle_group_name");
                    String selectedKey = null;
                    // If either extra is missing, the key becomes null and the label becomes the
                    // localized "all" text; only a complete pair selects a group.
                    if (muscleGroupKey == null || muscleGroupName == null) {
                        muscleGroupName = presenter.resources.getString(R.string.activitysearch_filter_musclegroups_all);
                    } else {
                        selectedKey = muscleGroupKey;
                    }
                    presenter.setMuscleGroupFilter(selectedKey, muscleGroupName);
                    presenter.loadExercises();
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // Request code 4 comes from the WORKOUT branch of showSelectedId. A successful
                    // planner result is passed through unchanged to this screen's caller, and this
                    // screen finishes.
                    presenter.view.finishWithResult(resultCode, data);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFilter(PrimaryColor color) {
        mFilterBar.setBackgroundColor(color.getColor());
    }

    @Override
    public void showActivities(List<ActivityItem> activityItemList) {
        // This is a full reload: it replaces all adapter items and resets paging so offsets start
        // again from the new list.
        endlessScrollHelper.reset();
        adapter.setItems(activityItemList);
    }

    @Override
    public void showSelectedActivities(List<ActivityItem> moreActivityItemlist) {
        // Appends a page. For example, with 30 rows shown and 30 more arriving, it inserts at
        // position 30 with a count of 30, so the existing rows keep their positions.
        int positionStart = adapter.items.size();
        int itemCount = moreActivityItemlist.size();
        adapter.items.addAll(moreActivityItemlist);
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading toggle the no-content view; the progress bar has its own
        // pair of methods below.
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public void showFab() {
        // Expands the search action view; searchMenuItem must already have been set by
        // onCreateOptionsMenu.
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    public void closeSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public void collapseFab() {
        // Shows the soft keyboard, using the list's window token.
        UIUtils.showSoftKeyboard(this, mList.getWindowToken());
    }

    @Override
    public void onSearchSubmitted() {
        keyboardHelper.hideKeyboard(mList.getWindowToken());
    }

    @Override
    public void onResultsChanged() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public int getResultCount() {
        // Returns the length of the current query text, for example 4 for "push", read from
        // searchView.
        return searchView.getQuery().length();
    }

    @Override
    public void filter(String query) {
        // Every query change stores the search term on the interactor and reloads the list.
        presenter.interactor.searchTerm = query;
        presenter.loadExercises();
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> arrayList = new ArrayList<>();

        // The filter tooltip is offered only when the filter bar is shown, while the search
        // tooltip is always offered. Their ids match the keys that the filter buttons and the fab
        // pass to filterWidget.dismiss.
        if (areFiltersEnabled()) {
            arrayList.add(new TooltipState("activity_browser_filter",
                    getResources().getString(R.string.tooltip_exercise_search_filter), mFilterBar, TooltipView.TooltipGravity.BOTTOM, true));
        }

        arrayList.add(new TooltipState("activity_browser_search",
                getResources().getString(R.string.tooltip_exercise_search_search_button), mFab, TooltipView.TooltipGravity.TOP, true));
        return arrayList;
    }

    /**
     * The toolbar shows the title the intent asks for (set up in onCreate); every load sets it again.
     */
    @Override
    public void initToolbar() {
        getSupportActionBar().setTitle(getIntent().getIntExtra("extra_title_res_id", 0));
    }

    @Override
    public void setEquipmentFilterLabel(String label) {
        mEquipmentFilter.setText(label);
    }

    @Override
    public void setMuscleGroupFilterLabel(String label) {
        mMuscleGroupsFilter.setText(label);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideFab() {
        // Scrolls the list back to its first row.
        mList.scrollToPosition(0);
    }

    @Override
    public void showSelectedId(long id) {
        // A CALENDAR flow opens the planner for the selected date. A WORKOUT flow starts it for a
        // result under request code 4, passing the plan's local id and day id. Any other flow type
        // does nothing.
        switch (getFlowType()) {
            case CALENDAR:
                navigator.openActivityPlanner(id, getSelectedDate());
                break;
            case WORKOUT:
                navigator.startActivityForResultWithTransition(ActivityPlannerActivity.newWorkoutIntent(navigator.activity, id, getSelectedId(), getTitleResId()), 4, null);
                break;
        }
    }

    @Override
    public void finishWithResult(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void showItem(long id) {
        Intent intent = getIntent();
        // The launching intent is reused as the result data, with the chosen remote id added to
        // it.
        intent.putExtra("extra_activity_definition_remote_id", id);
        finishWithResult(RESULT_OK, intent);
    }

    @Override
    public void showAddButton() {
        mAddButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddButton() {
        mAddButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isFiltersEnabled() {
        // True only for the WORKOUT flow; it chooses the plan-day branch in onAddButtonClicked.
        return getFlowType() == ActivityFlowType.WORKOUT;
    }

    @Override
    public long getSelectedId() {
        // Returns 0 when the flow data has no plan id.
        return getFlowData().getLong("extra_plan_definition_local_id", 0);
    }

    @Override
    public int getTitleResId() {
        // Returns the plan definition day id from the flow data, or 0 when it is absent.
        return getFlowData().getInt("extra_plan_definition_day_id", 0);
    }

    @NonNull
    @Override
    public DateTime getSelectedDate() {
        // A missing timestamp defaults to -1. That value, or a stored 0, fails the > 0 test and
        // yields the current time; any positive millis value is used as given.
        long timestamp = getFlowData().getLong("extra_for_day_timestamp_in_millis", -1);
        return (timestamp > 0) ? DateTime.ofMillis(timestamp) : DateTime.now();
    }

    @Override
    public void showSnackbar(String message) {
        // Shows the message as the add button's text.
        mAddButton.setText(message);
    }

    @Override
    public void clearFilters() {
        // Redraws every row so that changes in selection state become visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClicked(ActivityListItem listItem) {
        ActivityItem activityItem = (ActivityItem)listItem;
        // A tap toggles selection only when the isCardioOnly flag is set and at least one item is
        // already selected; the first selection arrives through onCheckedChanged. Otherwise a tap
        // either opens the planner (isMultiSelectEnabled) or returns the item's remote id to the
        // caller and finishes.
        if (presenter.view.isCardioOnly() && !presenter.selectedExercises.isEmpty()) {
            if (activityItem.isSelected()) {
                presenter.deselectExercise(activityItem);
            } else {
                presenter.selectExercise(activityItem);
            }
            presenter.view.clearFilters();
        } else if (presenter.view.isMultiSelectEnabled()) {
            presenter.view.showSelectedId(activityItem.actDefId);
        } else {
            presenter.view.showItem(activityItem.actDefId);
        }
    }

    @Override
    public final void onCheckedChanged(ActivityListItem listItem, boolean isActive) {
        ActivityItem activityItem = (ActivityItem)listItem;
        // A checked box selects the item and an unchecked box deselects it; this is the path that
        // makes the first selection.
        if (isActive) {
            presenter.selectExercise(activityItem);
        } else {
            presenter.deselectExercise(activityItem);
        }
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Clears the search and dismisses the search tooltip, using the same id that getTooltips
        // registers.
        fabPresenter.clearSearch();
        presenter.filterWidget.dismiss("activity_browser_search");
    }

    @OnClick(com.facebook.R.id.button)
    public void onAddButtonClicked() {
        AddExercisePresenter.ExercisesAddedAction onActivitiesAdded = new AddExercisePresenter.ExercisesAddedAction(presenter);
        Single addRequest;
        // A WORKOUT flow adds the selection to the plan day. Any other flow adds it to the
        // calendar on getSelectedDate.
        if (presenter.view.isFiltersEnabled()) {
            ActivityListPresenter listPresenter = presenter.interactor;
            List<ActivityItem> selectedItems = presenter.selectedExercises;
            long planDefinitionLocalId = presenter.view.getSelectedId();
            int planDefinitionDayId = presenter.view.getTitleResId();
            List<Long> remoteIds = new ArrayList<>();
            // Collects the actDefId values in the order of selectedExercises; for example, three
            // selected items give three remote ids.
            for (ActivityItem activityItem : selectedItems) {
                remoteIds.add(activityItem.actDefId);
            }
            // The created instances are mapped through ExtractNamesFunc and then
            // DeleteActivityInstancesFunction before the result reaches ExercisesAddedAction.
            addRequest = listPresenter.activityRepository.createInstancesForDay(remoteIds, planDefinitionLocalId, planDefinitionDayId)
                    .map(listPresenter.new ExtractNamesFunc())
                    .flatMap(new DeleteActivityInstancesFunction());
        } else {
            addRequest = presenter.interactor.addToCalendar(presenter.selectedExercises, presenter.view.getSelectedDate());
        }
        // The add request is tracked so that onPause can cancel it; errors go to ErrorAction.
        presenter.subscriptions.add(addRequest.subscribe(onActivitiesAdded, new ErrorAction()));
    }

    @OnClick(R.id.btn_filter_musclegroups)
    public void onMuscleGroupFilterClicked() {
        presenter.filterWidget.dismiss("activity_browser_filter");
        // Passes the current muscle group to the filter screen. Its result returns under request
        // code 3.
        presenter.navigator.startActivityForResultWithTransition(
                FilterMuscleGroupActivity.createIntent(presenter.navigator.activity, presenter.interactor.muscleGroup), 3,
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.btn_filter_equipment)
    public void onEquipmentFilterClicked() {
        presenter.filterWidget.dismiss("activity_browser_filter");
        // Passes the current equipment value ("" for all, null for none). The result returns under
        // request code 2.
        presenter.navigator.startActivityForResultWithTransition(
                FilterEquipmentActivity.createIntent(presenter.navigator.activity, presenter.interactor.equipment), 2,
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    private ActivityFlowType getFlowType() {
        // Returns null when the intent has no flow type extra.
        return (ActivityFlowType)getIntent().getSerializableExtra("extra_flow_type");
    }

    private Bundle getFlowData() {
        return getIntent().getBundleExtra("extra_flow_data");
    }

    private boolean areFiltersEnabled() {
        // Returns false when the extra_enable_filters flag is absent.
        return getIntent().getBooleanExtra("extra_enable_filters", false);
    }

    @Override
    public boolean isMultiSelectEnabled() {
        // Reads the extra_enable_preview flag; returns false when it is absent.
        return getIntent().getBooleanExtra("extra_enable_preview", false);
    }

    @Override
    public boolean isCardioOnly() {
        // Reads the extra_enable_multi_select flag; returns false when it is absent.
        return getIntent().getBooleanExtra("extra_enable_multi_select", false);
    }

    @Override
    public MuscleGroup getMuscleGroup() {
        // Returns null when no muscle group was passed in, which skips the preselection in
        // onCreate.
        return (MuscleGroup)getIntent().getSerializableExtra("extra_preselect_muscle_group");
    }

    @Override
    public boolean hasMuscleGroup() {
        // Reads the extra_show_only_of_type_cardio flag; returns false when it is absent.
        return getIntent().getBooleanExtra("extra_show_only_of_type_cardio", false);
    }
}
