package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import java.util.List;

public final class BodyMetricsLoader$2 implements rx.functions.Func1 {
    final BodyMetricsLoader loader;

    public BodyMetricsLoader$2(BodyMetricsLoader bodyMetricsLoader) {
        this.loader = bodyMetricsLoader;
    }

    @Override
    public final Object call(Object obj) {
        // Replaces the loader's definitions with the emitted list. The true result only marks
        // completion.
        this.loader.definitions = (List) obj;
        return true;
    }
}
