/*
 * An RxJava success callback that ignores the value it receives and finishes the Activity returned
 * by the presenter's view.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter;

import rx.functions.Action1;

/**
 * Action that finishes the activity of the presenter's view.
 */
public final class FinishAction implements Action1<Object> {
    /**
     * presenter.view is read when call runs, not at construction. The view must be set by then, or
     * call throws a NullPointerException.
     */
    final MedicalInfoPresenter presenter;

    public FinishAction(MedicalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        presenter.view.getActivity().finish();
    }
}
