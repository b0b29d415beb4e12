package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;

import java.util.Locale;

import rx.functions.Func1;

public final class ClientDetailHolder$2 implements Func1 {
    final ClientDetailHolder holder;

    public ClientDetailHolder$2(ClientDetailHolder param) {
        this.holder = param;
    }

    @Override
    public final Object call(Object object) {
        // Null maps to null, so the plan goal is hidden. A value that matches no PlanGoal constant
        // throws IllegalArgumentException.
        return object != null ? PlanGoal.valueOf(((MedicalInfo)object).value.toUpperCase(Locale.ROOT)) : null;
    }
}
