/*
 * Creates a new MeasurementPresenter on each get() call and fills its collaborator fields through
 * the members injector given to create(), so a presenter never leaves here with those fields
 * unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter;

public final class MeasurementPresenterFactory implements dagger.internal.Factory<MeasurementPresenter> {
    private final dagger.MembersInjector<MeasurementPresenter> membersInjector;

    @Override
    public final MeasurementPresenter get() {
        MeasurementPresenter instance = new MeasurementPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MeasurementPresenterFactory(dagger.MembersInjector<MeasurementPresenter> membersInjector) {
        // Checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<MeasurementPresenter> create(dagger.MembersInjector<MeasurementPresenter> membersInjector) {
        return new MeasurementPresenterFactory(membersInjector);
    }
}
