package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

public final class BodyMetricsLoader$6 implements rx.Single.OnSubscribe {
    final BodyMetricsLoader loader;
    final String type;

    public BodyMetricsLoader$6(BodyMetricsLoader bodyMetricsLoader, String str) {
        this.loader = bodyMetricsLoader;
        this.type = str;
    }

    /**
     * The lookup runs at call time, so it uses whichever definitionStore is set on the loader
     * then.
     */
    @Override
    public final void call(Object obj) {
        ((rx.SingleSubscriber) obj).onSuccess(this.loader.definitionStore.findByType(this.type));
    }
}
