package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

public final class PulsePresenter$3 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$3(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object sample) {
        PulsePresenter presenter = this.presenter;
        // While hidden, a sample leaves the pulse running, as the hide handler started it.
        if (!presenter.hidden) {
            presenter.view.stopPulse();
        }
    }
}
