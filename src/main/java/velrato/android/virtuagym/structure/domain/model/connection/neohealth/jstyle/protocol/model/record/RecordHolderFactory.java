/*
 * Produces RecordHolder objects: get() builds a fresh holder on every call and passes it to the
 * stored members injector, so each returned holder already has both fields set.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecordHolderFactory implements Factory<RecordHolder> {
  private final MembersInjector<RecordHolder> membersInjector;

  @Override
  public final RecordHolder get() {
    RecordHolder instance = new RecordHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private RecordHolderFactory(MembersInjector<RecordHolder> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<RecordHolder> create(MembersInjector<RecordHolder> membersInjector) {    return new RecordHolderFactory(membersInjector);  }

}
