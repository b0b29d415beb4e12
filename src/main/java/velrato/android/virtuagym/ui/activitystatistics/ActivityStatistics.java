/*
 * Shows the history of one exercise as a horizontal graph and a vertical list, both read from the
 * local database through loaders. Loader 0 reads the definition row named in the arguments bundle.
 * Its result picks the cardio or strength filters, adapters and the loaders 1 (graph) and 2
 * (list), which read the same bundle. The two lists are mirrored: graph position p matches list
 * position count-1-p. Scroll listeners and click events keep the lists aligned and share one
 * selected entry. While the fragment is resumed, cardio, strength and playlist events rerun the
 * whole chain from loader 0.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;

import fenterix.android.common.utils.v4.SimpleCursorLoader;

/**
 * tooltipManager is dereferenced in onPause without a null check, so the injection in onCreate
 * must have set it by then.
 */
public class ActivityStatistics extends Fragment implements TooltipManager.TooltipProvider {

    /**
     * These four fields are bound by ButterKnife.inject in onCreateView and set back to null in
     * onDestroyView. The delayed runnables below check mList for null for that reason.
     */
    @InjectView(R.id.activity_statistics_filter_spinner) Spinner mStatsSelector;
    @InjectView(R.id.activity_history_horizontal_list) RecyclerView mGraphList;
    @InjectView(R.id.activity_history_vertical_list) RecyclerView mList;
    @InjectView(R.id.no_content_found) View mNoContentView;
    TooltipManager tooltipManager;
    CardioDataStore cardioUpdates;
    ActivityStrengthEvents strengthUpdates;
    PlayerBus playerBus;
    /**
     * Filled in onResume and emptied in onPause. clear() unsubscribes every member but leaves the
     * composite usable for the next resume.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private DefinitionLoaderCallbacks definitionLoader;
    /**
     * Copied from the definition row. activityType 0 selects the cardio classes and 1 the strength
     * classes; usesWeights and hasDistance are compared against 1.
     */
    private int activityType;
    private int usesWeights;
    private int hasDistance;
    /**
     * Both adapters are created anew on each definition load and stay null until the first load
     * finishes. The click handlers and scroll listeners dereference them.
     */
    private GraphAdapter graphAdapter;
    private StatisticsListAdapter listAdapter;

    /**
     * The definition id selects which rows the loaders query. The row id only decides which entry
     * starts selected.
     */
    public static ActivityStatistics newInstance(long activityDefinitionId, long rowId) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_activity_definition_id", activityDefinitionId);
        arguments.putLong("extra_activity_row_id", rowId);

        ActivityStatistics fragment = new ActivityStatistics();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Otto registration spans onCreate to onDestroy, so click events can arrive while paused.
        // The Rx subscriptions only span onResume to onPause.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectActivityStatistics(this);
        EventBus.getInstance().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_activity_statistics_history, container, false);
        ButterKnife.inject(this, view);

        definitionLoader = new DefinitionLoaderCallbacks();
        // initLoader keeps an existing loader 0 across configuration changes and redelivers its
        // last cursor. reloadData uses restartLoader instead to force a fresh query.
        getLoaderManager().initLoader(0, getArguments(), definitionLoader);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the three subscriptions ends in reloadData. That restarts loader 0, which
        // rebuilds both adapters and restarts loaders 1 and 2.
        subscriptions.add(CardioDataStore.subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                reloadData();
            }
        }));
        subscriptions.add(ActivityStrengthEvents.subscribeActivity(new rx.functions.Action1() {
            @Override
            public void call(Object ignored) {
                reloadData();
            }
        }));
        subscriptions.add(PlayerBus.subscribePlaylistItem(new rx.functions.Action1() {
            @Override
            public void call(Object object) {
                PlaylistItem item = (PlaylistItem) object;
                WorkoutSession workoutSession = item.activityInfo;
                long activityDefinitionId = workoutSession.definition.id;
                Long rowId = workoutSession.session.localId;

                // Overwriting the shared arguments makes every later load query the new definition
                // and select the new row. A null localId would throw when unboxed for putLong.
                getArguments().putLong("extra_activity_definition_id", activityDefinitionId);
                getArguments().putLong("extra_activity_row_id", rowId);
                reloadData();
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing here stops reloads from events that arrive while the fragment is not
        // resumed.
        subscriptions.clear();
        tooltipManager.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the injector's reset, which the delayed runnables in
        // toggleItemSelection check for.
        ButterKnife.reset(this);
    }

    @com.squareup.otto.Subscribe
    public void onActivityStatisticsGraphItemClicked(GraphItemViewHolder.ValueHolder event) {
        // Mirrors the graph position into the list. For example, with 10 list items, graph
        // position 2 maps to list position 7. Both adapters are assumed to hold the same count.
        toggleItemSelection(event.value, listAdapter.getItemCount() - 1 - event.value);
    }

    @com.squareup.otto.Subscribe
    public void onActivityStatisticsListItemClicked(ListItemViewHolder.ValueWrapper event) {
        // The same mirroring in the other direction: list position 7 of 10 graph items maps to
        // graph position 2.
        toggleItemSelection(graphAdapter.getItemCount() - 1 - event.value, event.value);
    }

    /**
     * restartLoader discards the old loader 0 and queries again with the current arguments.
     */
    final void reloadData() {
        getLoaderManager().restartLoader(0, getArguments(), definitionLoader);
    }

    /**
     * Three cases depend on the list's current selection: none, the same entry, or another entry.
     * The list change is applied after a delay, while both lists scroll. The graph's selection
     * changes at once.
     */
    private void toggleItemSelection(final int graphPosition, final int listPosition) {
        // The delay is 150 ms when the target is exactly one past the current selection, otherwise
        // 500 ms. For example, selected 3 and clicked 4 gives 150. Selected -1 and clicked 0 also
        // gives 0-(-1)=1, so 150. Selected 3 and clicked 5 gives 500.
        final int delay = listPosition - listAdapter.selectedPosition == 1 ? 150 : 500;

        // With nothing selected, both lists scroll to the entry and the list item is expanded
        // after the delay.
        if (listAdapter.selectedPosition == -1) {
            mGraphList.smoothScrollToPosition(graphPosition);
            mList.smoothScrollToPosition(listPosition);

            mList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed during the delay; ButterKnife.reset leaves
                    // mList null.
                    if (mList == null) return;
                    ListItemViewHolder viewHolder = (ListItemViewHolder) mList.findViewHolderForAdapterPosition
                            (listPosition);
                    // The holder is null when the item is not laid out. The selection is still
                    // recorded, so a later bind can reflect it.
                    if (viewHolder != null) {
                        viewHolder.animateIn();
                    }

                    listAdapter.selectedPosition = listPosition;
                }
            }, delay);
        } else if (listAdapter.selectedPosition == listPosition) {
            // Tapping the already selected entry collapses it and clears the selection after the
            // delay.
            mGraphList.smoothScrollToPosition(graphPosition);
            mList.smoothScrollToPosition(listPosition);

            mList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mList == null) return;
                    ListItemViewHolder viewHolder = (ListItemViewHolder) mList.findViewHolderForAdapterPosition
                            (listPosition);
                    if (viewHolder != null) {
                        viewHolder.animateOut();
                    }

                    listAdapter.selectedPosition = -1;
                }
            }, delay);
        } else {
            // Switching to another entry: the old holder is captured now, before scrolling starts.
            // It is collapsed in the same runnable that expands the new one.
            int prevPosition = listAdapter.selectedPosition;
            // The selection stays at -1 for the whole delay, so another click in that window goes
            // through the first branch.
            listAdapter.selectedPosition = -1;

            final ListItemViewHolder prevViewHolder = (ListItemViewHolder) mList.findViewHolderForAdapterPosition
                    (prevPosition);

            mGraphList.smoothScrollToPosition(graphPosition);
            mList.smoothScrollToPosition(listPosition);

            mList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mList == null) return;
                    ListItemViewHolder viewHolder = (ListItemViewHolder) mList.findViewHolderForAdapterPosition
                            (listPosition);
                    if (viewHolder != null) {
                        viewHolder.animateIn();
                    }
                    if (prevViewHolder != null) {
                        prevViewHolder.animateOut();
                    }

                    listAdapter.selectedPosition = listPosition;
                }
            }, delay);
        }

        // notifyItemChanged rebinds only the affected graph items: one when selecting or
        // deselecting, both the old and new item when switching.
        if (graphAdapter.selectedPosition == -1) {
            graphAdapter.selectedPosition = graphPosition;
            graphAdapter.notifyItemChanged(graphPosition);
        } else if (graphAdapter.selectedPosition == graphPosition) {
            graphAdapter.selectedPosition = -1;
            graphAdapter.notifyItemChanged(graphPosition);
        } else {
            int prevPosition = graphAdapter.selectedPosition;
            graphAdapter.selectedPosition = graphPosition;
            graphAdapter.notifyItemChanged(prevPosition);
            graphAdapter.notifyItemChanged(graphPosition);
        }
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> tooltips = new ArrayList<>();

        if (usesWeights == 1) {
            String firstTitle = getResources().getString(R.string.tooltip_activity_player_stats_1rm);
            tooltips.add(new TooltipState("activity_player_statistics_1rm", firstTitle,
                    mStatsSelector, TooltipView.TooltipGravity.BOTTOM, true));
        }

        return tooltips;
    }

    final class DefinitionLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // An empty result sets nothing up, and the lists keep whatever adapters they already
            // had.
            if (cursor.moveToFirst()) {
                activityType = cursor.getInt(cursor.getColumnIndex("activitytype"));
                usesWeights = cursor.getInt(cursor.getColumnIndex("usesweights"));
                hasDistance = cursor.getInt(cursor.getColumnIndex("hasdistance"));

                FilterSelectionListener filterSelectionListener;
                String[] filterNames = null;
                // The spinner's names and its listener must match. Each listener maps its array's
                // positions to graph value types.
                switch (activityType) {
                    case 0:
                        if (hasDistance == 1) {
                            filterNames = getResources().getStringArray(R.array
                                    .activity_statistics_cardio_has_distance_filters);

                            filterSelectionListener = new CardioDistanceFilterListener();
                        } else {
                            filterNames = getResources().getStringArray(R.array.activity_statistics_cardio_filters);

                            filterSelectionListener = new CardioFilterListener();
                        }
                        break;
                    case 1:
                        if (usesWeights == 1) {
                            filterNames = getResources().getStringArray(R.array
                                    .activity_statistics_strength_uses_weights_filters);

                            filterSelectionListener = new StrengthWeightsFilterListener();
                        } else {
                            filterNames = getResources().getStringArray(R.array
                                    .activity_statistics_strength_filters);

                            filterSelectionListener = new StrengthFilterListener();
                        }
                        break;
                    // Any other activity type returns here, before the spinner, adapters or
                    // loaders 1 and 2 are touched.
                    default:
                        return;
                }

                mStatsSelector.setAdapter(new ArrayAdapter(
                        getActivity().getApplicationContext(),
                        R.layout.view_holder_spinner_item_left,
                        filterNames));
                mStatsSelector.setOnItemSelectedListener(filterSelectionListener);

                LoaderManager.LoaderCallbacks loaderCallbacks;
                switch (activityType) {
                    case 0:
                        graphAdapter = new CardioMaxValueProvider();

                        loaderCallbacks = new CardioGraphCallbacks();
                        break;
                    case 1:
                        graphAdapter = new StrengthMaxValueProvider();

                        loaderCallbacks = new StrengthGraphCallbacks();
                        break;
                    default:
                        return;
                }

                // Clearing first stops repeated definition loads from stacking sync listeners.
                // Each list gets its own ScrollSyncListener, so lastPosition is tracked per list.
                mGraphList.clearOnScrollListeners();
                mGraphList.addOnScrollListener(new ScrollSyncListener());
                mGraphList.setLayoutManager(new StatisticsLayoutManager(getActivity(), (byte) 0));
                mGraphList.setAdapter(graphAdapter);
                // restartLoader rather than initLoader, so a changed definition id in the
                // arguments takes effect even when loader 1 already exists. Loader 2 below is
                // restarted the same way.
                getLoaderManager().restartLoader(1, getArguments(), loaderCallbacks);

                switch (activityType) {
                    case 0:
                        listAdapter = new CardioListAdapter();

                        loaderCallbacks = new CardioListCallbacks();
                        break;
                    case 1:
                        listAdapter = new StrengthListAdapter();

                        loaderCallbacks = new StrengthListCallbacks();
                        break;
                    default:
                        return;
                }

                mList.clearOnScrollListeners();
                mList.addOnScrollListener(new ScrollSyncListener());
                mList.setLayoutManager(new StatisticsLayoutManager(getActivity()));
                mList.setAdapter(listAdapter);
                getLoaderManager().restartLoader(2, getArguments(), loaderCallbacks);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
            return new SimpleCursorLoader(getActivity()) {
                @Override
                public Cursor loadInBackground() {
                    VelratoDatabaseHelper database = Virtuagym.database;
                    long activityDefinitionId = args.getLong("extra_activity_definition_id");

                    // The id is bound as a query argument. Only the first returned row is read.
                    return database.getReadableDatabase()
                            .rawQuery("SELECT activitydef._id, activitydef.actdefid, activitydef.activitytype, activitydef.usesweights, activitydef.hasdistance FROM activitydef WHERE activitydef.actdefid = ?",
                            new String[]{String.valueOf(activityDefinitionId)});
                }
            };
        }
    }

    /**
     * Mirrors one list's scrolling onto the other. It only reacts to a list the user started
     * dragging, so the programmatic scroll it triggers in the other list does not echo back.
     */
    final class ScrollSyncListener extends RecyclerView.OnScrollListener {

        private int lastPosition = -1;
        private RecyclerView scrolledList;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // scrolledList is set on DRAGGING and cleared only on IDLE. A fling (SETTLING) after a
            // drag therefore keeps syncing.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrolledList = null;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrolledList = recyclerView;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The local boolean scrolledList shadows the field, hence this.scrolledList on the
            // next line.
            boolean scrolledGraph = recyclerView == mGraphList && scrolledList == mGraphList;
            boolean scrolledList = recyclerView == mList && this.scrolledList == mList;

            if (scrolledGraph) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mGraphList.getLayoutManager();

                // Graph position 0 mirrors the list's last item. When it is fully visible and this
                // scroll step moves more than 30 px back toward it, the list jumps to its end.
                boolean atEnd = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;

                if (atEnd && dx < -30) {
                    mList.smoothScrollToPosition(listAdapter.getItemCount() - 1);
                } else {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // The list scrolls only when the last fully visible graph item changes. For
                    // example, with 10 list items, graph position 6 scrolls the list to 3.
                    if (lastPosition != lastVisibleItemPosition) {
                        lastPosition = lastVisibleItemPosition;

                        mList.smoothScrollToPosition(listAdapter.getItemCount() - 1 - lastVisibleItemPosition);
                    }
                }
            } else if (scrolledList) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mList.getLayoutManager();

                // The list's last item mirrors graph position 0. A downward step over 30 px with
                // it fully visible sends the graph to its start.
                boolean atEnd = layoutManager.findLastCompletelyVisibleItemPosition() == listAdapter.getItemCount() -
                        1;

                if (atEnd && dy > 30) {
                    mGraphList.smoothScrollToPosition(0);
                } else {
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                    // For example, with 10 graph items, list position 2 as the first fully visible
                    // item scrolls the graph to 7.
                    if (lastPosition != firstVisibleItemPosition) {
                        lastPosition = firstVisibleItemPosition;

                        mGraphList.smoothScrollToPosition(graphAdapter.getItemCount() - 1 - firstVisibleItemPosition);
                    }
                }
            }
        }
    }

    /**
     * Shared base for the graph and list loaders. Subclasses supply the query and how the cursor
     * is applied; the empty check is common.
     */
    abstract class ActivityLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // INVISIBLE keeps the spinner's space in the layout. On an empty result onCursorLoaded
            // is skipped, so the adapter keeps its previous cursor. Both loaders run this, so the
            // one finishing last decides the visibility.
            if (cursor.getCount() == 0) {
                mStatsSelector.setVisibility(View.INVISIBLE);
                mNoContentView.setVisibility(View.VISIBLE);
            } else {
                mStatsSelector.setVisibility(View.VISIBLE);
                mNoContentView.setVisibility(View.GONE);
                onCursorLoaded(cursor);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
            // loadInBackground runs off the main thread, so loadCursor does its database work
            // there.
            return new SimpleCursorLoader(getActivity()) {
                @Override
                public Cursor loadInBackground() {
                    return loadCursor(args);
                }
            };
        }

        protected abstract Cursor loadCursor(Bundle args);

        protected abstract void onCursorLoaded(Cursor cursor);

        /**
         * Walks forward from the cursor's current position; a fresh cursor starts before the first
         * row. It returns the position of the row whose _id equals the requested row id, e.g. 2 if
         * it is the third row, or -1 if none matches. The cursor is left on the match or past the
         * end.
         */
        protected final int findRowPosition(Cursor cursor) {
            while (cursor.moveToNext()) {
                long currentRowId = CursorUtils.getLong(cursor, "_id");
                long wantedRowId = getArguments().getLong("extra_activity_row_id");

                if (wantedRowId == currentRowId) {
                    return cursor.getPosition();
                }
            }

            return -1;
        }
    }

    /**
     * Cardio list rows come from the same query as the cardio graph, but with the flag set to
     * true.
     */
    final class CardioListCallbacks extends ListCallbacks {

        @Override
        protected Cursor loadCursor(Bundle args) {
            return Virtuagym.database.getDistanceInstances(
                    args.getLong("extra_activity_definition_id"), true);
        }
    }

    final class StrengthListCallbacks extends ListCallbacks {

        @Override
        public Cursor loadCursor(Bundle args) {
            return Virtuagym.database.getActivityInstances(
                    args.getLong("extra_activity_definition_id"), true);
        }
    }

    /**
     * The selection is stored before swapCursor so that items bound from the new cursor already
     * see it.
     */
    abstract class ListCallbacks extends ActivityLoaderCallbacks {

        @Override
        protected final void onCursorLoaded(Cursor cursor) {
            int selectedPosition = findRowPosition(cursor);
            listAdapter.selectedPosition = selectedPosition;
            listAdapter.swapCursor(cursor);
            mList.scrollToPosition(selectedPosition);
        }
    }

    final class CardioGraphCallbacks extends GraphCallbacks {

        @Override
        protected Cursor loadCursor(Bundle args) {
            return Virtuagym.database.getDistanceInstances(
                    args.getLong("extra_activity_definition_id"), false);
        }
    }

    final class StrengthGraphCallbacks extends GraphCallbacks {

        @Override
        protected Cursor loadCursor(Bundle args) {
            return Virtuagym.database.getActivityInstances(
                    args.getLong("extra_activity_definition_id"), false);
        }
    }

    /**
     * Unlike the list, a missing row scrolls the graph to its last item. For example, 12 rows with
     * no match scroll to position 11.
     */
    abstract class GraphCallbacks extends ActivityLoaderCallbacks {

        @Override
        protected final void onCursorLoaded(Cursor cursor) {
            int selectedPosition = findRowPosition(cursor);
            graphAdapter.selectedPosition = selectedPosition;
            graphAdapter.swapCursor(cursor);

            if (selectedPosition == -1) {
                selectedPosition = cursor.getCount() - 1;
            }

            mGraphList.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Animation is switched on for the rebind caused by notifyDataSetChanged. Switching it off is
     * posted to the graph's message queue, so it runs after this call returns.
     */
    abstract class FilterSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            graphAdapter.setAnimated(true);
            applyFilter(position);
            graphAdapter.notifyDataSetChanged();
            mGraphList.post(new Runnable() {
                @Override
                public void run() {
                    graphAdapter.setAnimated(false);
                }
            });
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        /**
         * Passes the graph value type that belongs to the selected spinner entry to the graph adapter.
         *
         * @param position the current position of the spinner
         */
        protected abstract void applyFilter(int position);
    }

    final class CardioDistanceFilterListener extends FilterSelectionListener {

        /**
         * Final ints with constant initializers are compile-time constants, which lets them serve
         * as case labels.
         */
        private final int firstOption = 0;
        private final int secondOption = 1;
        private final int thirdOption = 2;
        private final int fourthOption = 3;

        @Override
        protected final void applyFilter(int position) {
            // Spinner positions map to graph value types as 0→0, 1→2, 2→1 and 3→3. Any other
            // position leaves the adapter unchanged before the rebind.
            switch (position) {
                case firstOption:
                    graphAdapter.setSelectedPosition(0);
                    break;
                case secondOption:
                    graphAdapter.setSelectedPosition(2);
                    break;
                case thirdOption:
                    graphAdapter.setSelectedPosition(1);
                    break;
                case fourthOption:
                    graphAdapter.setSelectedPosition(3);
                    break;
                default:
                    break;
            }
        }
    }

    final class CardioFilterListener extends FilterSelectionListener {

        private final int firstOption = 0;
        private final int secondOption = 1;

        @Override
        protected final void applyFilter(int position) {
            // Spinner positions map to graph value types as 0→0 and 1→2, the same values the
            // distance variant uses for its first two entries.
            switch (position) {
                case firstOption:
                    graphAdapter.setSelectedPosition(0);
                    break;
                case secondOption:
                    graphAdapter.setSelectedPosition(2);
                    break;
                default:
                    break;
            }
        }
    }

    final class StrengthWeightsFilterListener extends FilterSelectionListener {

        private final int firstOption = 0;
        private final int secondOption = 1;
        private final int thirdOption = 2;
        private final int fourthOption = 3;
        private final int fifthOption = 4;

        @Override
        protected final void applyFilter(int position) {
            // Spinner position 0 selects type 4, and positions 1 to 4 select types 0 to 3.
            switch (position) {
                case firstOption:
                    graphAdapter.setSelectedPosition(4);
                    break;
                case secondOption:
                    graphAdapter.setSelectedPosition(0);
                    break;
                case thirdOption:
                    graphAdapter.setSelectedPosition(1);
                    break;
                case fourthOption:
                    graphAdapter.setSelectedPosition(2);
                    break;
                case fifthOption:
                    graphAdapter.setSelectedPosition(3);
                    break;
                default:
                    break;
            }
        }
    }

    final class StrengthFilterListener extends FilterSelectionListener {

        private final int firstOption = 0;
        private final int secondOption = 1;

        @Override
        protected final void applyFilter(int position) {
            // Spinner positions map to graph value types as 0→0 and 1→2; any other position
            // changes nothing.
            switch (position) {
                case firstOption:
                    graphAdapter.setSelectedPosition(0);
                    break;
                case secondOption:
                    graphAdapter.setSelectedPosition(2);
                    break;
                default:
                    break;
            }
        }
    }
}
