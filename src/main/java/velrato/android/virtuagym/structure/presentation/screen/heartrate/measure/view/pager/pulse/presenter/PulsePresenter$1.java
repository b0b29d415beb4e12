package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import velrato.android.virtuagym.pro.anc.R;

public final class PulsePresenter$1 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$1(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clearing the zone on connecting means the next sample with a zone always relabels the page.
     */
    @Override
    public final void call(Object resume) {
        PulsePresenter presenter = this.presenter;
        presenter.updateZone(null);
        presenter.view.setLabel(presenter.resourceProvider.getString(R.string.connecting_device));
        presenter.view.startPulse();
    }
}
