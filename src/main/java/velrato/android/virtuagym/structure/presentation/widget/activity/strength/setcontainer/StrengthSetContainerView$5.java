package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class StrengthSetContainerView$5 extends StrengthSetContainerView.SetVisitor
{
    final StrengthSetContainerView container;

    public StrengthSetContainerView$5(StrengthSetContainerView containerView)
    {
        // SetVisitor is an inner class, so each instance must be bound to a container.
        containerView.super();
        this.container = containerView;
    }

    @Override
    final void visit(int position, StrengthSetView set)
    {
        // Makes every set view clickable, but only the children present when forEachSet runs.
        set.setClickable(true);
    }
}
