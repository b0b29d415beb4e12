/*
 * Returns a new ClubSyncCombiner on each get, after the stored members injector has set its four
 * action fields. Outside code obtains the factory through create.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubSyncCombinerFactory implements dagger.internal.Factory<ClubSyncCombiner> {
  private final dagger.MembersInjector<ClubSyncCombiner> membersInjector;
  
  @Override
  public final ClubSyncCombiner get() {
    ClubSyncCombiner instance = new ClubSyncCombiner();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubSyncCombinerFactory(dagger.MembersInjector<ClubSyncCombiner> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubSyncCombiner> create(
      dagger.MembersInjector<ClubSyncCombiner> membersInjector) {  
    return new ClubSyncCombinerFactory(membersInjector);
  }
}
