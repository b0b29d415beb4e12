/*
 * Dagger factory for CleanBodymetricDefinitions: get() constructs a new instance and runs the
 * members injector on it before returning, so callers only receive objects whose injected fields
 * are already set.
 */
package velrato.android.common.structure.domain.cleaning.definitions;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanBodymetricDefinitions_Factory implements Factory<CleanBodymetricDefinitions> {
  private final MembersInjector<CleanBodymetricDefinitions> membersInjector;

  @Override
  public final CleanBodymetricDefinitions get() {
    CleanBodymetricDefinitions instance = new CleanBodymetricDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanBodymetricDefinitions_Factory(MembersInjector<CleanBodymetricDefinitions> membersInjector) {
    // The assert runs only with Java assertions enabled; otherwise a null injector surfaces as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanBodymetricDefinitions> create(MembersInjector<CleanBodymetricDefinitions> membersInjector) {
    return new CleanBodymetricDefinitions_Factory(membersInjector);
  }
}
