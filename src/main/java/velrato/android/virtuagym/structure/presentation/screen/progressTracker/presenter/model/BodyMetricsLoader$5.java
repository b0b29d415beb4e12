package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricsLoader$5 implements rx.functions.FuncN {
    final BodyMetricsLoader loader;

    public BodyMetricsLoader$5(BodyMetricsLoader bodyMetricsLoader) {
        this.loader = bodyMetricsLoader;
    }

    @Override
    public final Object call(Object[] objArr) {
        // Keeps the argument order. A non-definition element throws ClassCastException, and nulls
        // (types with no stored definition) are left out.
        List arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) arrayList.add((BodyMetricDefinition) obj);
        }
        return arrayList;
    }
}
