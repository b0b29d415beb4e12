package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

public final class PulsePresenter$4 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$4(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object pause) {
        PulsePresenter presenter = this.presenter;
        presenter.hidden = true;
        presenter.view.startPulse();
    }
}
