/*
 * Builds a fresh IntakePresenter on every get() and hands it to the members injector, which fills
 * its package-private dependencies before the presenter is returned. Instances come only through
 * create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IntakePresenterFactory implements Factory<IntakePresenter> {
    private final MembersInjector<IntakePresenter> membersInjector;

    @Override
    public final IntakePresenter get() {
        IntakePresenter instance = new IntakePresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private IntakePresenterFactory(MembersInjector<IntakePresenter> membersInjector) {
        // The null check only runs when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<IntakePresenter> create(MembersInjector<IntakePresenter> membersInjector) {
        return new IntakePresenterFactory(membersInjector);
    }
}
