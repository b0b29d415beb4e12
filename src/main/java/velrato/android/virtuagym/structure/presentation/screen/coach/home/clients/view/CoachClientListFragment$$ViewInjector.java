/*
 * ButterKnife binder that looks up the list and no-content views in the inflated layout and wires
 * the fab click to the fragment's onFabClicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class CoachClientListFragment$$ViewInjector<T extends CoachClientListFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the layout, naming the field in its
        // message.
        target.mList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.coach_client_list, "field 'mList'"), R.id.coach_client_list, "field 'mList'");
        target.mNoContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
        ((View) finder.findRequiredView(source, R.id.fab, "method 'onFabClicked'")).setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public final void doClick(View p0) {
                // The debouncing listener drops further clicks that arrive before the current one
                // is handled.
                target.onFabClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the two fields are cleared; the fab keeps its listener.
        target.mList = null;
        target.mNoContentView = null;
    }
}
