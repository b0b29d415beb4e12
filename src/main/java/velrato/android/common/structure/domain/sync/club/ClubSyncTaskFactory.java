/*
 * Builds a new ClubSyncTask on each get and runs the stored members injector on it before
 * returning. Outside code obtains the factory through create, because the constructor is private.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubSyncTaskFactory implements dagger.internal.Factory<ClubSyncTask> {
  private final dagger.MembersInjector<ClubSyncTask> membersInjector;
  
  @Override
  public final ClubSyncTask get() {
    ClubSyncTask instance = new ClubSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubSyncTaskFactory(dagger.MembersInjector<ClubSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubSyncTask> create(dagger.MembersInjector<ClubSyncTask> membersInjector) {  
    return new ClubSyncTaskFactory(membersInjector);
  }
}
