/*
 * Injects a FilterMuscleGroupActivity by first applying the BaseActivity injector to it and then
 * assigning filterHolder from a holder provider. Running the base injector first fills the
 * superclass fields before the subclass field. Each call takes a holder from the provider, so the
 * activity gets whatever instance that provider yields, with only tooltipManager already set. A
 * null activity is rejected with a NullPointerException before either step.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection.MuscleGroupFilterHolder;

public final class FilterMuscleGroupActivityMembersInjector implements MembersInjector<FilterMuscleGroupActivity> {
    private final Provider<MuscleGroupFilterHolder> holderProvider;
    private final MembersInjector<BaseActivity> baseInjector;

    private FilterMuscleGroupActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<MuscleGroupFilterHolder> holderProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert holderProvider != null;
        this.holderProvider = holderProvider;
    }

    @Override
    public final void injectMembers(FilterMuscleGroupActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        // The holder comes with tooltipManager injected; onCreate fills in view and callback before any
        // of them are used.
        instance.filterHolder = holderProvider.get();
    }

    public static MembersInjector<FilterMuscleGroupActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<MuscleGroupFilterHolder> holderProvider) {
        return new FilterMuscleGroupActivityMembersInjector(baseInjector, holderProvider);
    }

}
