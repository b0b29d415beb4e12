package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;

/**
 * Fills the three injected fields of an ActivityListPresenter from separate providers. Instances
 * are built only through create, and one injector can serve any number of presenters.
 */
public final class ActivityListPresenterMembersInjector implements MembersInjector<ActivityListPresenter> {
  private final Provider<ActivityListHolder> holderProvider;
  private final Provider<ActivityInstanceFactory> repositoryProvider;
  private final Provider<ActivityInstanceRepository> databaseProvider;

  @Override
  public final void injectMembers(ActivityListPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. The holder carries the mapper that
    // queryActivities uses, and activityRepository is what addToCalendar calls, so both must be
    // set before those methods run.
    instance.holder = holderProvider.get();
    instance.activityRepository = repositoryProvider.get();
    instance.database = databaseProvider.get();
  }

  private ActivityListPresenterMembersInjector(Provider<ActivityListHolder> holderProvider,
      Provider<ActivityInstanceFactory> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider) {
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<ActivityListPresenter> create(Provider<ActivityListHolder> holderProvider,
      Provider<ActivityInstanceFactory> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider) {
    return new ActivityListPresenterMembersInjector(holderProvider, repositoryProvider, databaseProvider);
  }
}
