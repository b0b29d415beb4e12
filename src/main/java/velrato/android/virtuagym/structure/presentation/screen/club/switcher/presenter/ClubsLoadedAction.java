/*
 * RxJava action that passes a loaded club list to the presenter's view through showClubs.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import java.util.List;

import rx.functions.Action1;

public final class ClubsLoadedAction<T> implements Action1 {
    final ClubSwitcherPresenter presenter;

    @Override
    public final void call(Object obj) {
        List it = (List) obj;
        presenter.view.showClubs(it);
    }

    public ClubsLoadedAction(ClubSwitcherPresenter presenter) {
        this.presenter = presenter;
    }
}
