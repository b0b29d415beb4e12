package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter;

/**
 * Each get() builds a new presenter and injects all of its fields before returning it.
 */
public final class MeasurementPresenterFactory implements a.a.a_2<MeasurementPresenter> {
    private final a.a_2<MeasurementPresenter> membersInjector;

    @Override
    public final MeasurementPresenter get() {
        MeasurementPresenter instance = new MeasurementPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MeasurementPresenterFactory(a.a_2<MeasurementPresenter> membersInjector) {
        // This check only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<MeasurementPresenter> create(a.a_2<MeasurementPresenter> membersInjector) {
        return new MeasurementPresenterFactory(membersInjector);
    }
}
