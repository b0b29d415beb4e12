package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class StrengthSetContainerView$6 extends StrengthSetContainerView.SetVisitor
{
    final StrengthSetContainerView container;

    public StrengthSetContainerView$6(StrengthSetContainerView containerView)
    {
        containerView.super();
        this.container = containerView;
    }

    @Override
    final void visit(int position, StrengthSetView set)
    {
        // Turns off clicks on every current set view, so the set click listener stops firing.
        set.setClickable(false);
    }
}
