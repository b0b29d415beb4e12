/*
 * Shows a picker of equipment names read from the activitydef table and returns the chosen name to
 * the calling screen. onCreate binds views, injects the presenter and adapter, and then runs a
 * background query. The rows are mapped to items, stored in the presenter's model, shown and
 * scrolled to the current selection. While the screen is resumed, taps published on
 * EquipmentFilterBus either select an item or clear the selection, and both end the activity with
 * a result. Both subscriptions live in the presenter's CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentOptionsLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter.FilterEquipmentPresenter;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FilterEquipmentActivity extends BaseActivity implements FilterEquipmentView {
    /**
     * The given name is read back by getSelectedEquipment to preselect a row; it may be null, in
     * which case the extra reads back as null.
     */
    public static Intent createIntent(Context context, String selectedEquipment) {
        Intent starter = new Intent(context, FilterEquipmentActivity.class);
        starter.putExtra("extra_selected_equipment", selectedEquipment);
        return starter;
    }

    @InjectView(R.id.list) RecyclerView mList;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;

    FilterEquipmentPresenter presenter;
    FilterEquipmentAdapter adapter;
    /**
     * Kept so onPause can remove exactly the subscription that onResume added.
     */
    Subscription busSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_equipment);
        ButterKnife.inject(this);
        // Fills presenter and adapter; this must precede the presenter.view assignment and the
        // model access below.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // setSupportActionBar must run first, or getSupportActionBar would return null on the next
        // line.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.activity_filter_equipment_title);
        initToolbar(mToolbar);

        // The presenter's injector leaves view unset, so clearSelection and the bus handler depend
        // on this assignment.
        presenter.view = this;
        EquipmentOptionsLoader loader = presenter.model.optionsLoader;
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"equipment"}).append("FROM", new String[]{"activitydef"}).build();
        // The query runs on the io scheduler. Its rows pass through the loader's mapper and then
        // StoreItemsFunc, which hands the list to the model. The result is delivered on the main
        // thread, so the view calls inside are made on the UI thread.
        presenter.subscriptions.add(new RawQueryFromObject(query).execute().map(loader.new EquipmentOptionsMapper())
                .map(new EquipmentFilter.StoreItemsFunc(presenter.model))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<EquipmentItem>>() {
            @Override
            public void call(final List<EquipmentItem> items) {
                // Marks the selection before the list is shown, so the first bind already draws
                // the selected background.
                presenter.model.select(getSelectedEquipment());
                showEquipment(items);
                // Position of the first selected item, or the top when nothing is selected
                int selectedIndex = 0;
                // Scans the model's list, not the items argument. With items [A, B, C] and B
                // selected the index is 1; with none selected it stays 0.
                for (int i = 0; i < presenter.model.items.size(); i++) {
                    if (presenter.model.items.get(i).selected) {
                        selectedIndex = i;
                        break;
                    }
                }
                scrollToPosition(selectedIndex);
            }
        }, new ErrorAction()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes only while resumed, so taps cannot finish the activity while it is paused.
        presenter.subscriptions.add(busSubscription = EquipmentFilterBus.subscribe(new Action1<EquipmentItem>() {
            @Override
            public void call(EquipmentItem item) {
                String equipmentName = item.name;
                // Tapping the already selected name clears the selection: with "Dumbbell"
                // selected, tapping "Dumbbell" returns the "all" string, while tapping
                // "Kettlebell" returns "Kettlebell".
                if (presenter.model.selectedItem.equals(item.name)) {
                    presenter.clearSelection();
                } else {
                    presenter.model.select(equipmentName);
                    presenter.view.refreshList();
                    presenter.view.finishWithResult(equipmentName);
                }
            }
        }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // CompositeSubscription.remove also unsubscribes it, which pairs with the add in onResume.
        presenter.subscriptions.remove(busSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_equipment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Same path as tapping the selected row: clears the selection and finishes.
            case R.id.reset:
                presenter.clearSelection();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEquipment(List<EquipmentItem> items) {
        // Swaps in the new list and redraws; the layout manager and adapter are attached only
        // once, the first time the list has no adapter.
        adapter.items = items;
        adapter.notifyDataSetChanged();

        if (mList.getAdapter() == null) {
            mList.setLayoutManager(new LinearLayoutManager(this));
            mList.setAdapter(adapter);
        }
    }

    @Override
    public void finishWithResult(String equipmentName) {
        // Reuses the launching intent, so the returned data also carries extra_selected_equipment
        // alongside result_data_equipment.
        Intent data = getIntent();
        data.putExtra("result_data_equipment", equipmentName);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation to every call of finish, including the one from
        // finishWithResult.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public String getSelectedEquipment() {
        return getIntent().getStringExtra("extra_selected_equipment");
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToPosition(int index) { mList.scrollToPosition(index); }
}
