/*
 * Injects NeoHealthOnyxMeasureActivity in two steps: the base activity's injector runs first, then
 * a receiver from the provider is stored in measurementReceiver. The activity's onCreate triggers
 * this through its component, and onResume and onPause rely on the field being set.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurementReceiver;
import javax.inject.Provider;

public final class NeoHealthOnyxMeasureActivityMembersInjector implements MembersInjector<NeoHealthOnyxMeasureActivity> {
    private final MembersInjector<BaseActivity> activityInjector;
    private final Provider<MeasurementReceiver> receiverProvider;

    @Override
    public final void injectMembers(NeoHealthOnyxMeasureActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegating to the BaseActivity injector fills the superclass's fields, which this
        // injector does not set itself.
        this.activityInjector.injectMembers(instance);
        // Each injection asks the provider again, so a recreated activity gets whatever receiver
        // the provider's scope yields.
        instance.measurementReceiver = this.receiverProvider.get();
    }

    public static MembersInjector<NeoHealthOnyxMeasureActivity> create(MembersInjector<BaseActivity> activityInjector, Provider<MeasurementReceiver> receiverProvider) {
        return new NeoHealthOnyxMeasureActivityMembersInjector(activityInjector, receiverProvider);
    }

    private NeoHealthOnyxMeasureActivityMembersInjector(MembersInjector<BaseActivity> activityInjector, Provider<MeasurementReceiver> receiverProvider) {
        assert activityInjector != null;
        this.activityInjector = activityInjector;
        assert receiverProvider != null;
        this.receiverProvider = receiverProvider;
    }
}
