/*
 * Supplies BodyMetricDefinitionSyncAction objects that are ready to use. Each get builds a new
 * instance with the no-argument constructor and runs the stored members injector on it before
 * returning it, so callers do not receive an action with unset fields. Outside code obtains the
 * factory through create.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

public final class BodyMetricDefinitionSyncActionFactory implements dagger.internal.Factory<BodyMetricDefinitionSyncAction> {
  private final dagger.MembersInjector<BodyMetricDefinitionSyncAction> membersInjector;
  
  @Override
  public final BodyMetricDefinitionSyncAction get() {
    BodyMetricDefinitionSyncAction instance = new BodyMetricDefinitionSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private BodyMetricDefinitionSyncActionFactory(
      dagger.MembersInjector<BodyMetricDefinitionSyncAction> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<BodyMetricDefinitionSyncAction> create(
      dagger.MembersInjector<BodyMetricDefinitionSyncAction> membersInjector) {  
    return new BodyMetricDefinitionSyncActionFactory(membersInjector);
  }
}
