/*
 * Progress tracker screen that extends the shared base fragment with a floating action menu, a
 * body composition tab and a tooltip. onCreate builds a fresh dependency component held in a
 * static field and injects the presenter, adapters and tooltip manager; onCreateView creates the
 * list and graph tabs, binds views and inflates the FAB menu, whose items call into the presenter.
 * onViewCreated forwards page changes to the presenter, shows tooltips and acts on the two start
 * flags set by ProgressTrackerActivity. The static component is cleared in onDestroy and rebuilt
 * on each onCreate.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.providers.ContextModule;
import velrato.android.common.structure.presentation.progresstracker.formatting.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.tab.Tab;
import velrato.android.virtuagym.injection.ProgressTrackerComponent;
import velrato.android.virtuagym.injection.ProgressTrackerInjector;
import velrato.android.virtuagym.di.module.EmptyModule;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.SummaryFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;
import velrato.android.virtuagym.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProgressTrackerFragment extends BaseProgressTrackerFragment implements TooltipManager.TooltipProvider {

    /**
     * Intent extra keys shared with ProgressTrackerActivity, which both writes and reads them.
     */
    public static final String EXTRA_OPEN_BODY_COMPOSITION_ON_START = "extra_open_body_composition_on_start";
    public static final String EXTRA_ADD_VALUE_ON_START = "extra_add_value_on_start";

    /**
     * Filled by the component's inject in onCreate, so these are null before that call.
     */
    ProgressTrackerPresenter presenter;
    BodyMetricTrackerAdapter progressViewHelper;
    BodyMetricSelectorAdapter progressPagerHelper;
    TooltipManager tooltipManager;

    @InjectView(R.id.drawer_layout) DrawerLayout mRoot;
    @InjectView(R.id.body_metric_selected_container) View mSelectedBodyMetricContainer;
    @InjectView(R.id.fab_holder) FrameLayout mFabHolder;

    /**
     * Inflated in onCreateView; hideFab, closeFabMenu and showMessage use it, so they need the
     * view to exist.
     */
    public FloatingActionMenu fabMenu;
    private FloatingActionButton logScaleButton;
    private FloatingActionButton logManuallyButton;

    /**
     * Created anew in each onCreateView and returned by getListTab and getGraphTab.
     */
    private SummaryFragment bodyCompositionView;
    private ProgressGraphFragment graphView;

    /**
     * Start flags copied in by ProgressTrackerActivity when it creates the fragment; read once in
     * onViewCreated.
     */
    boolean openBodyCompositionOnStart;
    boolean addValueOnStart;
    /**
     * Static, so it outlives a single fragment instance; onCreate and onDestroy reset it to null
     * to keep each instance's component tied to its own activity context.
     */
    private static ProgressTrackerInjector component;

    @Override
    public final BaseProgressTrackerPresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns the cached component if one exists, otherwise builds one from the application
     * component and a ContextModule for the given context. Throws NullPointerException if
     * AppComponentHolder has no application component yet.
     */
    public static ProgressTrackerInjector createComponent(Context context) {
        if (component == null) {
            ProgressTrackerComponent.Builder builder = ProgressTrackerComponent.builder();
            AppComponent applicationComponent = AppComponentHolder.applicationComponent;
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            builder.appComponent = applicationComponent;
            builder.progressTrackerModule = new ContextModule(context);
            builder.virtuagymModule = new EmptyModule();
            if (builder.virtuagymModule == null) {
                builder.virtuagymModule = new EmptyModule();
            }
            if (builder.progressTrackerModule == null) {
                throw new IllegalStateException("baseProgressTrackerModule must be set");
            }
            if (builder.appComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            component = new ProgressTrackerComponent(builder, (byte) 0);
        }
        return component;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first forces createComponent to build with this fragment's activity instead of
        // reusing a component made for an earlier instance.
        component = null;
        createComponent(getActivity()).inject(this);
    }

    @Override
    public final void hideProgress() {
        super.hideProgress();
        // Dismisses the metric tooltip by the same id that getTooltips registers.
        tooltipManager.dismiss("progress_tracker_metric");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before super.onCreateView so getListTab and getGraphTab already return this
        // view's tabs if the base class asks for them while building the view.
        bodyCompositionView = new SummaryFragment();
        graphView = new ProgressGraphFragment();

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mRoot, mSelectedBodyMetricContainer and mFabHolder; they stay null until this
        // line.
        ButterKnife.inject(this, view);

        ((BaseActivity) getActivity()).removeToolbarElevation();

        // Clears the holder so it contains only the layout inflated next.
        mFabHolder.removeAllViews();
        // With attachToRoot true, inflate returns mFabHolder itself, so the lookups below search
        // inside the holder.
        View fabView = inflater.inflate(R.layout.widget_progress_tracker_fab, mFabHolder, true);

        fabMenu = ((FloatingActionMenu) fabView.findViewById(R.id.fab_menu));
        logScaleButton = ((FloatingActionButton) fabView.findViewById(R.id.menu_item_log_scale));
        logManuallyButton = ((FloatingActionButton) fabView.findViewById(R.id.menu_item_log_manually));

        logScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a scale measurement with a null argument, then closes the menu through
                // the presenter's trackerFragment.
                presenter.loader.openNeoHealthOnyxMeasurement(null);
                presenter.trackerFragment.closeFabMenu();
            }
        });

        logManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call that the add-value start flag triggers in onViewCreated.
                presenter.addNewMetric();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the tooltip manager whenever the screen leaves the foreground.
        tooltipManager.reset();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells the presenter the index of each page the pager selects.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.selectTab(position);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        // Passes this fragment as the TooltipProvider whose getTooltips lists the tooltip entries.
        tooltipManager.show(this, "progress_tracker");
        if (openBodyCompositionOnStart) {
            // Tab index 2 is the target of the body composition start flag.
            selectTab(2);
        }
        if (addValueOnStart) {
            presenter.addNewMetric();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the FAB layout along with the view; the next onCreateView inflates a new one.
        mFabHolder.removeAllViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference to the component built with this fragment's activity.
        component = null;
    }

    @Override
    public final BodyMetricTrackerAdapter getTrackerAdapter() {
        return progressViewHelper;
    }

    @Override
    public final ProgressTrackerListFragment getListTab() {
        return bodyCompositionView;
    }

    @Override
    public final ProgressTrackerGraphView getGraphTab() {
        return graphView;
    }

    @Override
    public final BodyMetricSelectorAdapter getSelectorAdapter() {
        return progressPagerHelper;
    }

    @Override
    public final void showMessage(int color) {
        super.showMessage(color);
        // The menu button takes the message color in its normal, pressed and ripple states alike.
        fabMenu.setMenuButtonColorNormal(color);
        fabMenu.setMenuButtonColorPressed(color);
        fabMenu.setMenuButtonColorRipple(color);
    }

    public final void hideFab() {
        // INVISIBLE keeps the menu's layout space.
        fabMenu.setVisibility(View.INVISIBLE);
    }

    public final void closeFabMenu() {
        // Passing false closes the menu without animation.
        fabMenu.close(false);
    }

    @Override
    public final List<Tab> createTabs() {
        // Appends the body composition tab after the tabs the base class creates, so it is the
        // last tab.
        List<Tab> tabs = super.createTabs();

        BodyCompositionFragment bodyCompositionFragment = new BodyCompositionFragment();
        tabs.add(new Tab(getString(R.string.body_composition_tab), bodyCompositionFragment));

        return tabs;
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> tooltips = new ArrayList<>();

        // The anchor is looked up under mRoot, so this needs the bound view; if no view has id
        // selected_body_metric the anchor is null.
        tooltips.add(new TooltipState(
                "progress_tracker_metric",
                getResources().getString(R.string.tooltip_progress_tracker_metric),
                mRoot.findViewById(R.id.selected_body_metric),
                TooltipView.TooltipGravity.BOTTOM,
                true));

        return tooltips;
    }

    public final void resetToFirstTab() {
        // Index 0 is the first tab in createTabs order.
        selectTab(0);
    }

}
