package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

public final class PulsePresenter$5 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$5(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears the hidden flag and stops the pulse that was started on hide.
     */
    @Override
    public final void call(Object pause) {
        PulsePresenter presenter = this.presenter;
        presenter.hidden = false;
        presenter.view.stopPulse();
    }
}
