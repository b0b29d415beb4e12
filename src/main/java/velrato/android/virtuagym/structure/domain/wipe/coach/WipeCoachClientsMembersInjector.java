/*
 * Dagger members injector for WipeCoachClients. It holds the injector for CleanupCountOnSubscribe
 * plus one Provider per field. injectMembers() runs the base injector first, then sets the coach
 * client, plan instance and body metric fields from their providers. Instances come only from
 * create(), which forwards to the private constructor.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;

import javax.inject.Provider;

/**
 * This is for dagger
 */
public final class WipeCoachClientsMembersInjector implements MembersInjector<WipeCoachClients>
{
  /**
   * Fills the fields declared by CleanupCountOnSubscribe.
   */
  private final MembersInjector<CleanupCountOnSubscribe> superInjector;
  private final Provider<CoachClientManager> coachClientsProvider;
  private final Provider<PlanInstanceStore> planInstanceStoreProvider;
  private final Provider<BodyMetricsDatabase> bodyMetricRepositoryProvider;

  /**
   * A null instance throws NullPointerException before any provider is asked for a value.
   */
  public void injectMembers(WipeCoachClients instance)
  {
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields.
    superInjector.injectMembers(instance);
    // Each provider is queried on every injectMembers() call; whether it hands back a shared
    // object depends on that provider.
    instance.coachClientRepository = coachClientsProvider.get();
    instance.planInstanceStore = planInstanceStoreProvider.get();
    instance.bodyMetricRepository = bodyMetricRepositoryProvider.get();
  }

  private WipeCoachClientsMembersInjector(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<CoachClientManager> coachClientsProvider, Provider<PlanInstanceStore> planInstanceStoreProvider, Provider<BodyMetricsDatabase> bodyMetricRepositoryProvider)
  {
    // These asserts only run with assertions enabled, so otherwise a null argument is stored and
    // fails later in injectMembers().
    assert superInjector != null;
    this.superInjector = superInjector;
    assert coachClientsProvider != null;
    this.coachClientsProvider = coachClientsProvider;
    assert planInstanceStoreProvider != null;
    this.planInstanceStoreProvider = planInstanceStoreProvider;
    assert bodyMetricRepositoryProvider != null;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
  }

  /**
   * Static entry point; its argument order matches the constructor's.
   */
  public static MembersInjector<WipeCoachClients> create(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<CoachClientManager> coachClientsProvider, Provider<PlanInstanceStore> planInstanceStoreProvider, Provider<BodyMetricsDatabase> bodyMetricRepositoryProvider)
  {
    return new WipeCoachClientsMembersInjector(superInjector, coachClientsProvider, planInstanceStoreProvider, bodyMetricRepositoryProvider);
  }
}
