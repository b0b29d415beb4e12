/*
 * Supplies a new MuscleGroupFilterHolder on every get call: it constructs the holder, passes it to
 * the stored members injector so its injected field is filled, and returns it. The constructor is
 * private, so create is the only way to obtain a factory, and the injector passed there must not
 * be null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class MuscleGroupFilterHolderFactory implements Factory<MuscleGroupFilterHolder> {
    private final MembersInjector<MuscleGroupFilterHolder> membersInjector;

    private MuscleGroupFilterHolderFactory(MembersInjector<MuscleGroupFilterHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final MuscleGroupFilterHolder get() {
        MuscleGroupFilterHolder instance = new MuscleGroupFilterHolder();
        // Members are injected before the holder is returned, so tooltipManager is already set when a
        // caller sees it.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MuscleGroupFilterHolder> create(MembersInjector<MuscleGroupFilterHolder> membersInjector) {
        return new MuscleGroupFilterHolderFactory(membersInjector);
    }

}
