package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import velrato.android.virtuagym.pro.anc.R;

public final class PulsePresenter$2 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$2(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the label changes here. The pulse started while connecting keeps going until a sample
     * stops it.
     */
    @Override
    public final void call(Object connected) {
        PulsePresenter presenter = this.presenter;
        presenter.view.setLabel(presenter.resourceProvider.getString(R.string.waiting_heart_rate_sample));
    }
}
