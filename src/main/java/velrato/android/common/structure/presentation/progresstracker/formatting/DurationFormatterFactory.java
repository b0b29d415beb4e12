/*
 * Dagger factory that builds each DurationFormatter with the no-argument constructor and runs
 * DurationFormatterMembersInjector on it before returning, so durationCalculator and
 * stringResources are set on every instance handed out.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationFormatterFactory implements Factory<DurationFormatter> {
  private final MembersInjector<DurationFormatter> membersInjector;

  @Override
  public DurationFormatter get() {
    // Until injectMembers runs, both injected fields are null.
    DurationFormatter instance = new DurationFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DurationFormatterFactory(MembersInjector<DurationFormatter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DurationFormatter> create(
      MembersInjector<DurationFormatter> membersInjector) {
    return new DurationFormatterFactory(membersInjector);
  }
}
