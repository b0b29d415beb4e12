/*
 * A RelativeLayout that shows the selected strength set (title, rep count and unit) above a
 * container of all sets, and forwards taps to its presenter. Both constructors run init, which
 * inflates the layout into this view, binds the child fields, has the view component inject the
 * presenter, and then wires the click listeners. The presenter drives the display through the
 * package-private setters and also reads the public fields mMainSet and mStrengthSets directly.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.UnitTextView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;

public class ActivityStrengthDataView extends RelativeLayout {

    /**
     * Filled by the view component in init; it stays null until that injection has run.
     */
    public ActivityStrengthPresenter presenter;
    @InjectView(R.id.main_stat_holder)
    public View mMainSet;
    @InjectView(R.id.main_stat_title)
    TextView mMainSetTitle;
    @InjectView(R.id.main_stat_value)
    UnitTextView mMainSetValue;
    @InjectView(R.id.sets_container)
    LinearLayout mSetsContainer;
    @InjectView(R.id.sets)
    public StrengthSetContainerView mStrengthSets;

    public ActivityStrengthDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActivityStrengthDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Attaching to this view must happen before ButterKnife.inject, because binding searches
        // this view's children for the ids.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data_strength, this, true);
        ButterKnife.inject(this);
        // The presenter is injected before the listeners are set, and they only read it when a tap
        // arrives.
        VirtuagymComponents.createViewComponent(this).inject(this);

        mMainSet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main stat opens the editor at the presenter's selected index. For example,
                // index 2 opens the third set.
                presenter.openSetEditor(presenter.currentSetIndex);
            }
        });
        mStrengthSets.setOnSetClickedListener(new StrengthSetContainer.SetClickListener() {
            @Override
            public void onSetClicked(int i) {
                // i is the set index reported by the container for the tapped set.
                presenter.openSetEditor(i);
            }
        });
    }

    /**
     * Returns a one-entry list. Its key "activity_player_sets" is the same key that openSetEditor
     * dismisses.
     */
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> tooltips = new ArrayList<>();
        tooltips.add(new TooltipState("activity_player_sets", getResources().getString(R.string.tooltip_activity_player_sets), mStrengthSets,
                TooltipView.TooltipGravity.TOP, true));

        return tooltips;
    }

    void setMainSetTitleText(String text) {
        mMainSetTitle.setText(text);
    }

    /**
     * Receives the rep count from updateMainSet or MainSetValueAction.
     */
    void setMainSetValue(int value) {
        mMainSetValue.setAmount(value);
    }

    void setMainSetUnit(String unit) {
        mMainSetValue.setUnit(unit);
    }

    /**
     * A static helper, so the presenter shows its dialogs through this class and never calls show
     * itself.
     */
    static void showDialog(Dialog dialog) {
        dialog.show();
    }
}
