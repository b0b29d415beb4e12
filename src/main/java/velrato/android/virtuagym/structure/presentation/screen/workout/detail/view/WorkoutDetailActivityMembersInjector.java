/*
 * Fills WorkoutDetailActivity's presenter, imageLoader and dialogFactory fields from their
 * providers, after first running the BaseActivity injector on the same instance. The static create
 * builds an instance from these four collaborators, and injectMembers applies them to one
 * activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;

import javax.inject.Provider;

public final class WorkoutDetailActivityMembersInjector implements MembersInjector<WorkoutDetailActivity> {
    private final MembersInjector<BaseActivity> membersInjector;
    private final Provider<WorkoutDetailPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;

    @Override
    public final void injectMembers(WorkoutDetailActivity workoutDetailActivity) {
        // A null activity fails at once with an explicit message, before any provider is called.
        if (workoutDetailActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected first, so BaseActivity's fields are set before the
        // subclass fields.
        this.membersInjector.injectMembers(workoutDetailActivity);
        // Every injection asks the providers again. Whether a new or shared instance comes back
        // depends on each provider.
        workoutDetailActivity.presenter = this.presenterProvider.get();
        workoutDetailActivity.imageLoader = this.imageLoaderProvider.get();
        workoutDetailActivity.dialogFactory = this.dialogFactoryProvider.get();
    }

    private WorkoutDetailActivityMembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<WorkoutDetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogFactory> dialogFactoryProvider) {
        // These asserts check for null only when JVM assertions are enabled; otherwise a null
        // provider surfaces later, in injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    /**
     * Static factory, and the only way to build one, because the constructor is private.
     */
    public static MembersInjector<WorkoutDetailActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<WorkoutDetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogFactory> dialogFactoryProvider) {
        return new WorkoutDetailActivityMembersInjector(membersInjector, presenterProvider, imageLoaderProvider, dialogFactoryProvider);
    }
}
