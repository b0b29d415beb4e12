/*
 * Binds the row views of a BodyCompositionListViewHolder to its fields and wires up its click
 * handler. inject looks up each view by id in the source and casts it into the matching field. It
 * also attaches a debouncing click listener to the root view that calls onItemClicked. reset
 * clears only the three view fields and leaves the click listener in place.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class BodyCompositionListViewHolder$$ViewInjector<T extends BodyCompositionListViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when an id is missing, so the row
        // layout must contain circle, description, value and root.
        view = finder.findRequiredView(source, R.id.circle, "field 'mCircle'");
        target.mCircle = finder.castView(view, R.id.circle, "field 'mCircle'");
        view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
        target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
        view = finder.findRequiredView(source, R.id.root, "method 'onItemClicked'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onItemClicked();
            }
          });
    }

    @Override public void reset(T target) {
        target.mCircle = null;
        target.mDescription = null;
        target.mValue = null;
    }
}
