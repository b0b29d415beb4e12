package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

final class BodyMetricsLoader$4 implements rx.functions.FuncN {
    final BodyMetricsLoader loader;

    BodyMetricsLoader$4(BodyMetricsLoader bodyMetricsLoader) {
        this.loader = bodyMetricsLoader;
    }

    @Override
    public final Object call(Object[] objArr) {
        // Keeps the argument order. A null element stays null here and is dropped by the loader's
        // later step.
        List arrayList = new ArrayList();
        for (Object obj : objArr) {
            arrayList.add((BodyMetric) obj);
        }
        return arrayList;
    }
}
