/*
 * Injects the activity: first the BaseActivity members through the base injector, then the
 * adapter, presenter and dialog factory from their providers. The activity's onCreate triggers
 * this through its component after its views are bound and before the adapter or presenter is
 * used. create() is the only entry point because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter;

import javax.inject.Provider;

public final class WorkoutHistoryActivity_MembersInjector implements MembersInjector<WorkoutHistoryActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<WorkoutHistoryAdapter> adapterProvider;
    private final Provider<WorkoutHistoryPresenter> presenterProvider;
    private final Provider<DialogFactory> dialogBuilderProvider;

    public void injectMembers(WorkoutHistoryActivity instance) {
        if (instance == null) {
            // A null activity is rejected before any provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members are injected first, so whatever BaseActivity needs is in place before
            // this class's own fields.
            this.baseMembersInjector.injectMembers(instance);
            instance.adapter = this.adapterProvider.get();
            instance.presenter = this.presenterProvider.get();
            instance.dialogBuilder = this.dialogBuilderProvider.get();
        }
    }

    private WorkoutHistoryActivity_MembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<WorkoutHistoryAdapter> adapterProvider, Provider<WorkoutHistoryPresenter> presenterProvider, Provider<DialogFactory> dialogBuilderProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider surfaces on
        // the first injectMembers call.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogBuilderProvider != null;
        this.dialogBuilderProvider = dialogBuilderProvider;
    }

    public static MembersInjector<WorkoutHistoryActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<WorkoutHistoryAdapter> adapterProvider, Provider<WorkoutHistoryPresenter> presenterProvider, Provider<DialogFactory> dialogBuilderProvider) {
        return new WorkoutHistoryActivity_MembersInjector(baseMembersInjector, adapterProvider, presenterProvider, dialogBuilderProvider);
    }
}
