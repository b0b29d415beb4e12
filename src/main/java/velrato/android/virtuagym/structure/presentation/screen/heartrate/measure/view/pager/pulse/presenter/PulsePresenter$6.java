package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

import java.util.Locale;

public final class PulsePresenter$6 implements rx.functions.Action1 {

    final PulsePresenter presenter;

    public PulsePresenter$6(PulsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object data) {
        HeartRateValue hrm = (HeartRateValue) data;
        PulsePresenter presenter = this.presenter;
        int bpm = hrm.elapsedSeconds;
        presenter.view.setHeartRate(bpm);
        // Rounded percentage of the profile maximum, e.g. 150 bpm with a maximum of 200 gives 75.
        // Float division, so a zero maximum does not throw.
        int percentage = Math.round((float) bpm / UserProfile.getMaxHeartRate() * 100.0F);
        presenter.view.setPercentage(percentage);

        HeartRateZone zone = HeartRateZone.fromBPM(bpm, UserProfile.getMaxHeartRate());
        // Reference comparison. The circle and label change only when the zone changes, not on
        // every sample.
        if (presenter.zone != zone) {
            presenter.updateZone(zone);

            // Locale.ENGLISH fixes only the format. Both strings still come from resources.
            String text = String.format(Locale.ENGLISH, "%s %s",
                    presenter.resourceProvider.getString(zone.getNameResId()),
                    presenter.resourceProvider.getString(zone.getRangeResId()));
            presenter.view.setLabel(text);
        }
    }
}
