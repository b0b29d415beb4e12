/*
 * Produces SleepRecordHolder objects: each get() call constructs a new holder and runs the stored
 * members injector on it before returning it, so no holder leaves here with unset fields.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SleepRecordHolderFactory implements Factory<SleepRecordHolder> {
  private final MembersInjector<SleepRecordHolder> membersInjector;

  @Override
  public final SleepRecordHolder get() {
    SleepRecordHolder instance = new SleepRecordHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SleepRecordHolderFactory(MembersInjector<SleepRecordHolder> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SleepRecordHolder> create(
      MembersInjector<SleepRecordHolder> membersInjector) {    return new SleepRecordHolderFactory(membersInjector);  }

}
