/*
 * Fills the injected fields of a CleanUserActivities instance. injectMembers throws on a null
 * target, has the CleanupCountOnSubscribe injector set inherited fields, then assigns database
 * from the repository provider.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import javax.inject.Provider;

public final class CleanUserActivities_MembersInjector implements MembersInjector<CleanUserActivities> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<ActivityInstanceRepository> databaseProvider;

  @Override
  public final void injectMembers(CleanUserActivities instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, so the base part is ready before the subclass field is assigned.
    baseInjector.injectMembers(instance);
    // The provider is called on every injection; whether instances share one repository depends on
    // its binding.
    instance.database = databaseProvider.get();
  }

  private CleanUserActivities_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<ActivityInstanceRepository> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // Active only with assertions enabled; a null provider otherwise fails at injection.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanUserActivities> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<ActivityInstanceRepository> databaseProvider) {
    return new CleanUserActivities_MembersInjector(baseInjector, databaseProvider);
  }
}
