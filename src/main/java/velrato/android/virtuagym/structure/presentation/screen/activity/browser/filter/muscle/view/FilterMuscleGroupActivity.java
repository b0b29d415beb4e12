/*
 * Shows a muscle-group picker that is launched with the currently selected key and returns a
 * chosen key and name to its caller. onCreate binds the views and gets a holder whose
 * tooltipManager is injected, then stores this activity in the holder as both view and tooltip
 * provider; later calls go through the holder. A pick in the selector or the reset menu item ends
 * in finishWithMuscleGroup, which sets RESULT_OK with the key and name and closes with a slide-out
 * animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection.MuscleGroupFilterHolder;
import velrato.android.virtuagym.structure.presentation.widget.musclegroup.select.SelectMuscleGroupView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;

public class FilterMuscleGroupActivity extends BaseActivity implements FilterMuscleGroupView, TooltipProvider {

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.select_muscle_group) SelectMuscleGroupView mSelectMuscleGroupView;

    /**
     * Filled by the component injection in onCreate; every use of it below depends on that call
     * having run first.
     */
    MuscleGroupFilterHolder filterHolder;

    /**
     * The key is stored as given, null included, and getSelectedMuscleGroupKey reads it back from
     * this same extra name.
     */
    public static Intent createIntent(Context context, String selectedMuscleGroupKey) {
        final Intent intent = new Intent(context, FilterMuscleGroupActivity.class);
        intent.putExtra("extra_selected_muscle_group_key", selectedMuscleGroupKey);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_muscle_groups);
        // Binds mToolbar and mSelectMuscleGroupView; both are dereferenced below, so this must
        // come before the toolbar and listener setup.
        ButterKnife.inject(this);
        // Sets filterHolder; without it the listener, tooltip and selection calls below would
        // dereference null.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // Set up action bar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.activity_filter_muscle_group_title);
        setUpToolbar(mToolbar);

        mSelectMuscleGroupView.setListener(new SelectMuscleGroupView.OnMuscleGroupSelectedListener() {
            @Override
            public void onMuscleGroupSelected(String muscleGroupKey, String muscleGroupName) {
                // The dismissed key matches the key of the only tooltip state built in
                // getTooltips.
                filterHolder.tooltipManager.dismiss("muscle_groups_select");
                filterHolder.view.finishWithMuscleGroup(muscleGroupKey, muscleGroupName);
            }
        });

        // view and callback must be set before the tooltipManager call below, which receives callback
        // and relies on getTooltips.
        filterHolder.view = this;
        filterHolder.callback = this;
        filterHolder.tooltipManager.show(filterHolder.callback, "muscle_groups");
        // Pushes the key the caller passed through createIntent into the selector, so the screen
        // opens showing it.
        filterHolder.view.selectMuscleGroup(filterHolder.view.getSelectedMuscleGroupKey());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the tooltip manager is reset whenever the screen leaves the
        // foreground, not only when it finishes.
        filterHolder.tooltipManager.reset();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_muscle_groups, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.reset) {
            // Reset clears the selector and then returns RESULT_OK with both result extras set to
            // null, not a cancelled result.
            filterHolder.view.selectMuscleGroup(null);
            filterHolder.view.finishWithMuscleGroup(null, null);
        }

        // The superclass result is returned for every item, whether or not reset was handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void finishWithMuscleGroup(String muscleGroupKey, String muscleGroupName) {
        // The launching intent is reused, so the result still carries
        // extra_selected_muscle_group_key; for example, launched with "chest" and then reset, the
        // caller gets "chest" there next to null key and name results.
        final Intent intent = getIntent();
        intent.putExtra("result_data_muscle_group_key", muscleGroupKey);
        intent.putExtra("result_data_muscle_group_name", muscleGroupName);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // Every finish, whether from a pick, a reset or a direct call, plays this slide-to-right
        // transition after the superclass finish.
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final String getSelectedMuscleGroupKey() {
        return getIntent().getStringExtra("extra_selected_muscle_group_key");
    }

    @Override
    public final void selectMuscleGroup(String muscleGroupKey) {
        mSelectMuscleGroupView.setSelectedKey(muscleGroupKey);
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        // A new list is built on each call; its single state points at the selector view, so the
        // views must already be bound when the tooltip manager asks for it.
        final ArrayList<TooltipState> states = new ArrayList<>();

        states.add(new TooltipState(
                "muscle_groups_select",
                getResources().getString(R.string.tooltip_muscle_group_filter),
                mSelectMuscleGroupView,
                TooltipView.TooltipGravity.CENTER,
                true
        ));

        return states;
    }
}
