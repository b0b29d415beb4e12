/*
 * Runs the workout filter screen and acts as its own EquipmentFilterView, so presenter calls
 * through viewOf land back on the spinner and list methods here. onCreate restores four spinner
 * positions (sort-by, level, goal, days a week) from preferences and starts a query that turns the
 * plan table's equipment column into EquipmentItem rows. Reset returns every spinner to 0 and
 * selects all items without saving. Done writes the spinner positions and the names of unselected
 * items to preferences, then closes with RESULT_OK.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.CursorToItemsMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.MapToItemsFunc;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter.WorkoutFilterPresenter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;
import rx.Single;

/**
 * Workout filter activity.
 *
 * This activity lets the user change several settings regarding the workout list: filter by
 * category (level, goal), equipment, amount of days a week trained; and sort.
 */
public final class WorkoutFilterActivity extends BaseActivity implements EquipmentFilterView {
  /**
   * The companion has no members beyond its constructors; the byte argument is ignored and only
   * selects the public one.
   */
  public static final Companion Companion = new Companion((byte) 0);
  public WorkoutFilterPresenter presenter;
  /**
   * Created in onCreate and filled through setItems; null before onCreate runs.
   */
  private EquipmentFilterAdapter adapter;
  /**
   * Lazily created map from view id to view, used only by _$_findCachedViewById and never cleared.
   */
  private HashMap viewCache;

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_workout_filter);
    // Injection has to come before the first use of presenter below, both in the listeners and in
    // the direct calls.
    VirtuagymComponents.createActivityComponent(this).inject(this);
    ButterKnife.inject(this);
    setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(R.string.workout_filter_title);
    }
    initToolbar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
    Spinner spinner = (Spinner) _$_findCachedViewById(R.id.sort_by_spinner);
    // The stored preference values are positions in these string arrays, so reordering an array
    // changes what a saved value selects.
    setupSpinner(spinner, R.array.workout_filter_options_sort_by);
    spinner = (Spinner) _$_findCachedViewById(R.id.level_spinner);
    setupSpinner(spinner, R.array.workout_filter_options_level);
    spinner = (Spinner) _$_findCachedViewById(R.id.goal_spinner);
    setupSpinner(spinner, R.array.workout_filter_options_goal);
    spinner = (Spinner) _$_findCachedViewById(R.id.day_spinner);
    setupSpinner(spinner, R.array.workout_filter_options_days);
    this.adapter = new EquipmentFilterAdapter();
    RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.equipment_list);
    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    ((RecyclerView) _$_findCachedViewById(R.id.equipment_list)).setItemAnimator(null);
    RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.equipment_list);
    recyclerView2.setAdapter(this.adapter);
    ((Button) _$_findCachedViewById(R.id.button_reset)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        WorkoutFilterPresenter workoutFilterPresenter = presenter;
        EquipmentFilterView viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
        // Through the view, these four calls put the sort-by, level, goal and days spinners, in
        // that order, back to position 0.
        viewOf.selectItem(0);
        viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
        viewOf.deselectItem(0);
        viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
        viewOf.setSelectedCount(0);
        viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
        viewOf.setTotalCount(0);
        // Items are flipped in place, so setItems re-sends the same list and the adapter redraws
        // every row as selected; nothing is saved until Done.
        for (EquipmentItem equipmentItem : workoutFilterPresenter.items) {
          equipmentItem.selected = true;
        }
        viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
        viewOf.setItems(workoutFilterPresenter.items);
      }
    });
    final WorkoutFilterPresenter workoutFilterPresenter = this.presenter;
    EquipmentFilterView equipmentFilterView = this;
    workoutFilterPresenter.view = equipmentFilterView;
    equipmentFilterView = workoutFilterPresenter.view;
    // Each call restores one spinner from its preference key with 0 as the default: sort-by,
    // level, goal and days, in that order.
    equipmentFilterView.selectItem(AppBase.prefs.getIntOrSetDefault("usersettings.workout_filter_sort_by", 0));
    equipmentFilterView = workoutFilterPresenter.view;
    equipmentFilterView.deselectItem(AppBase.prefs.getIntOrSetDefault("usersettings.workout_filter_level", 0));
    equipmentFilterView = workoutFilterPresenter.view;
    equipmentFilterView.setSelectedCount(AppBase.prefs.getIntOrSetDefault("usersettings.workout_filter_goal", 0));
    equipmentFilterView = workoutFilterPresenter.view;
    equipmentFilterView.setTotalCount(AppBase.prefs.getIntOrSetDefault("usersettings.workout_filter_days_a_week", 0));
    EquipmentRepository equipmentRepository = workoutFilterPresenter.equipmentRepository;
    // Selects the equipment column of every plan row; plans that list the same equipment yield a
    // single item after mapping.
    QueryBuilder.Query query = new QueryBuilder().select(new String[]{"equipment"}).from(new String[]{"plan"}).build();
    // The cursor is turned into items, and closed, in the Single's map step, so the subscriber
    // only ever sees the finished list.
    Single observable = new RawQueryFromObject(query).execute().map(new MapToItemsFunc(new CursorToItemsMapper(equipmentRepository)));
    Subscription subscription = ExtensionsKt.applySchedulers(observable).subscribe(new Action1() {
      @Override
      public final void call(Object obj) {
        List list = (List) obj;
        // An empty result changes nothing: items keeps its old value and showProgress is not
        // called, so the header keeps the visibility from the layout.
        if (!list.isEmpty()) {
          // The presenter and the adapter now hold the same list object, so Reset and Done work on
          // exactly the items being shown.
          workoutFilterPresenter.items = list;
          EquipmentFilterView viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
          viewOf.showProgress();
          viewOf = WorkoutFilterPresenter.viewOf(workoutFilterPresenter);
          viewOf.setItems(list);
        }
      }
    }, new ErrorAction());
    // Kept so onDestroy can release it together with the others.
    workoutFilterPresenter.subscriptions.add(subscription);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // clear unsubscribes every added subscription, so a load still running does not deliver its
    // result to the destroyed activity, and it leaves the CompositeSubscription usable.
    this.presenter.subscriptions.clear();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_workout_filter, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Every item other than Done goes to the superclass; Done saves, closes the screen and reports
    // the event as handled.
    if (menuItem.getItemId() != R.id.action_done) {
      return super.onOptionsItemSelected(menuItem);
    }
    WorkoutFilterPresenter workoutFilterPresenter = this.presenter;
    PreferenceStore preferenceStore = AppBase.prefs;
    EquipmentFilterView equipmentFilterView = workoutFilterPresenter.view;
    // The four getters read, in order, the sort-by, level, goal and days spinners, so each key
    // receives the position of the spinner it was restored into.
    preferenceStore.setInt("usersettings.workout_filter_sort_by", equipmentFilterView.getSelectedCount());
    preferenceStore = AppBase.prefs;
    equipmentFilterView = workoutFilterPresenter.view;
    preferenceStore.setInt("usersettings.workout_filter_level", equipmentFilterView.getTotalCount());
    preferenceStore = AppBase.prefs;
    equipmentFilterView = workoutFilterPresenter.view;
    preferenceStore.setInt("usersettings.workout_filter_goal", equipmentFilterView.getSelectedPosition());
    preferenceStore = AppBase.prefs;
    equipmentFilterView = workoutFilterPresenter.view;
    preferenceStore.setInt("usersettings.workout_filter_days_a_week", equipmentFilterView.getCount());
    // Only unselected names are stored, so equipment that appears in plans later counts as
    // selected. If items is still empty because the load found nothing or has not finished, an
    // empty set is saved.
    Set<String> hashSet = new HashSet<>();
    for (EquipmentItem equipmentItem : workoutFilterPresenter.items) {
      if (!equipmentItem.selected) {
        hashSet.add(equipmentItem.name);
      }
    }
    Virtuagym.prefs.setDisabledEquipment(hashSet);
    equipmentFilterView = workoutFilterPresenter.view;
    // Runs last because hideProgress sets the result and finishes the activity.
    equipmentFilterView.hideProgress();
    return true;
  }

  /**
   * Reads the sort-by spinner; getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1)
   * when no row is selected, and that value would be stored.
   */
  @Override
  public final int getSelectedCount() {
    Spinner spinner = (Spinner) _$_findCachedViewById(R.id.sort_by_spinner);
    return spinner.getSelectedItemPosition();
  }

  /**
   * Moves the sort-by spinner to the given position; onCreate passes the stored value and Reset
   * passes 0.
   */
  @Override
  public final void selectItem(int i) {
    ((Spinner) _$_findCachedViewById(R.id.sort_by_spinner)).setSelection(i);
  }

  @Override
  public final int getTotalCount() {
    Spinner spinner = (Spinner) _$_findCachedViewById(R.id.level_spinner);
    return spinner.getSelectedItemPosition();
  }

  @Override
  public final void deselectItem(int i) {
    ((Spinner) _$_findCachedViewById(R.id.level_spinner)).setSelection(i);
  }

  @Override
  public final int getSelectedPosition() {
    Spinner spinner = (Spinner) _$_findCachedViewById(R.id.goal_spinner);
    return spinner.getSelectedItemPosition();
  }

  @Override
  public final void setSelectedCount(int i) {
    ((Spinner) _$_findCachedViewById(R.id.goal_spinner)).setSelection(i);
  }

  @Override
  public final int getCount() {
    Spinner spinner = (Spinner) _$_findCachedViewById(R.id.day_spinner);
    return spinner.getSelectedItemPosition();
  }

  @Override
  public final void setTotalCount(int i) {
    ((Spinner) _$_findCachedViewById(R.id.day_spinner)).setSelection(i);
  }

  /**
   * Makes the header visible.
   */
  @Override
  public final void showProgress() {
    BrandAwareSubHeaderView brandAwareSubHeaderView = (BrandAwareSubHeaderView) _$_findCachedViewById(R.id.header);
    brandAwareSubHeaderView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void setItems(List<EquipmentItem> list) {
    // The list is stored by reference, not copied, and every row is redrawn.
    this.adapter.items = list;
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Sets RESULT_OK; the activity closes right after.
   */
  @Override
  public final void hideProgress() {
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Fills the spinner from the given string array resource, using the platform dropdown row layout
   * for its entries.
   */
  private final void setupSpinner(Spinner spinner, int i) {
    spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, (Object[]) getResources().getStringArray(i)));
  }

  /**
   * Each id is looked up once and cached; a null lookup is stored too but reads back as a miss, so
   * findViewById is tried again next time. The cache is never cleared, so it relies on the content
   * view from onCreate staying in place.
   */
  private View _$_findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }
}
