/*
 * Fills a presenter's repository and navigator from two providers; create() is the only way to
 * build one, since the constructor is private. Each injectMembers call asks both providers again,
 * so whether presenters share instances depends on how the providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;

import javax.inject.Provider;

public final class WorkoutHistoryPresenter_MembersInjector implements MembersInjector<WorkoutHistoryPresenter> {
    private final Provider<WorkoutHistoryRepository> repositoryProvider;
    private final Provider<Navigator> navigatorProvider;

    public void injectMembers(WorkoutHistoryPresenter instance) {
        // Null is rejected up front with a NullPointerException instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = this.repositoryProvider.get();
            instance.navigator = this.navigatorProvider.get();
        }
    }

    private WorkoutHistoryPresenter_MembersInjector(Provider<WorkoutHistoryRepository> repositoryProvider, Provider<Navigator> navigatorProvider) {
        // Asserts are skipped unless enabled, so a null provider is otherwise only noticed on the
        // first injectMembers call.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<WorkoutHistoryPresenter> create(Provider<WorkoutHistoryRepository> repositoryProvider, Provider<Navigator> navigatorProvider) {
        return new WorkoutHistoryPresenter_MembersInjector(repositoryProvider, navigatorProvider);
    }
}
