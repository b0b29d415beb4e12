/*
 * Lays out five strength set views in a horizontal row and drives them as a group. setSets binds a
 * list of exercise sets to the child views by position and pads missing positions with zeroed
 * placeholder sets. selectSet, showWeights, hideWeights and the click listener each walk the
 * children through forEachSet and a SetVisitor callback. The child views come from inflating the
 * set layout during construction, after which injection fills the weight unit used for
 * placeholders. Positions are child indexes, so they line up with list indexes in setSets.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

import java.util.List;

/**
 * Widget that contains a couple of strength sets (= 5)
 */
public class StrengthSetContainerView extends LinearLayout implements StrengthSetContainer {

    /**
     * Unit given to placeholder weights in setSets; it is filled by injection inside initialize,
     * so every constructor sets it before returning.
     */
    WeightUnit unitProvider;

    /**
     * Read at click time rather than captured, so clicks go to the latest listener passed to
     * setOnSetClickedListener.
     */
    SetClickListener listener;
    /**
     * Records whether showWeights or hideWeights was called last.
     */
    private boolean weightHidden;

    public StrengthSetContainerView(Context context) {
        super(context);
        initialize();
    }

    public StrengthSetContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Inflation comes first so the set views exist as children before anything walks them; a
     * weight sum of 5 divides the row among the five positions setSets fills.
     */
    private void initialize() {
        View.inflate(getContext(), R.layout.widget_sets, this);

        VirtuagymComponents.createViewComponent(this).inject(this);

        setOrientation(LinearLayout.HORIZONTAL);
        setWeightSum(5);
    }

    @Override
    public void setOnSetClickedListener(final SetClickListener listener) {
        this.listener = listener;
        // Each call replaces the click listener on every current child, and setting a click
        // listener also makes the child clickable.
        forEachSet(new SetVisitor() {
            @Override
            void visit(int position, StrengthSetView set) {
                set.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // indexOfChild turns the clicked view back into its position, which
                        // matches the index setSets used to bind it.
                        StrengthSetContainerView.this.listener.onSetClicked(indexOfChild(v));
                    }
                });
            }
        });
    }

    /**
     * Helper to bind an exercise set to a set view
     *
     * @param position the position of the set view
     * @param set the set to show
     */
    private void bindSet(int position, ExerciseSet set) {
        StrengthSetView v = (velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView) getChildAt(position);
        // getChildAt returns null past the last child, and that case is logged rather than thrown.
        if (v != null) {
            v.setSet(set);
        } else {
            Logger.logErrorMessage("Invalid set position : " + position);
        }
    }

    @Override
    public final void selectSet(final int position) {
        forEachSet(new SetVisitor() {
            @Override
            void visit(int index, StrengthSetView set) {

                // Only the child whose index equals position ends up selected and every other
                // child is deselected; a position outside the children deselects them all.
                set.setSelected(index == position);
            }
        });
    }

    /**
     * Sets the data from the actual sets to this widget
     *
     * @param sets collection of sets to show
     * @param setType the type of the set when new
     */
    @Override
    public final void setSets(List<ExerciseSet> sets, SetType setType) {
        // Always binds five positions: with a list of three sets, positions 0 to 2 show them, and
        // the lookups for 3 and 4 throw, so those two get placeholders with zero counts, a zero
        // weight in the injected unit and the given set type.
        for (int i = 0; i < 5; i++) {
            try {
                ExerciseSet set = sets.get(i);
                bindSet(i, set);
            } catch (IndexOutOfBoundsException e) {
                // Replace non-existing sets with dummy ones
                bindSet(i, new ExerciseSet(0, new Weight(0.0F, unitProvider), setType, 0));
            }
        }
    }

    @Override
    public final void showWeights() {
        weightHidden = false;
        forEachSet(new SetVisitor() {

            @Override
            void visit(int i, StrengthSetView set) {
                set.mWeight.setVisibility(VISIBLE);
            }
        });
    }

    @Override
    public final void hideWeights() {
        weightHidden = true;
        forEachSet(new SetVisitor() {
            @Override
            void visit(int i, StrengthSetView set) {
                // GONE takes the weight label out of the layout, not just out of sight, so the set
                // view can shrink; showWeights restores it with VISIBLE.
                set.mWeight.setVisibility(GONE);
            }
        });
    }

    /**
     * Visits every child in index order and casts each one to StrengthSetView, so the inflated
     * layout must hold only set views.
     */
    public final void forEachSet(SetVisitor visitor) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            StrengthSetView set = (StrengthSetView) getChildAt(i);
            if (set != null) {
                visitor.visit(i, set);
            }
        }
    }

    /**
     * Inner, not static, so each visitor is tied to a container instance; the package-private
     * constructor and visit keep implementations within this package.
     */
    public abstract class SetVisitor {

        SetVisitor() {
        }

        abstract void visit(int i, StrengthSetView set);
    }

    public static final class MakeClickable extends StrengthSetContainerView.SetVisitor
    {
        final StrengthSetContainerView container;

        public MakeClickable(StrengthSetContainerView containerView)
        {
            // A visitor needs an enclosing container, so the qualified super call supplies the
            // given one as the outer instance.
            containerView.super();
            this.container = containerView;
        }

        @Override
        final void visit(int position, StrengthSetView set)
        {
            // Only toggles clickability; the click behaviour itself comes from
            // setOnSetClickedListener.
            set.setClickable(true);
        }
    }

    public static final class MakeUnclickable extends StrengthSetContainerView.SetVisitor
    {
        final StrengthSetContainerView container;

        public MakeUnclickable(StrengthSetContainerView containerView)
        {
            containerView.super();
            this.container = containerView;
        }

        @Override
        final void visit(int position, StrengthSetView set)
        {
            set.setClickable(false);
        }
    }
}
