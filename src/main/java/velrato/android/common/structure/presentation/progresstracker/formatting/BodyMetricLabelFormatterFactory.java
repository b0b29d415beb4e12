/*
 * Supplies BodyMetricLabelFormatter instances for Dagger: each get call builds a new formatter and
 * runs the members injector on it, so callers receive formatters with both fields set. Instances
 * come from the static create method.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricLabelFormatterFactory implements Factory<BodyMetricLabelFormatter> {
  private final MembersInjector<BodyMetricLabelFormatter> membersInjector;

  @Override
  public BodyMetricLabelFormatter get() {
    // Built with the no-argument constructor. durationFormatter and unitConverter stay null
    // until injectMembers fills them, before the instance is returned.
    BodyMetricLabelFormatter instance = new BodyMetricLabelFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricLabelFormatterFactory(
      MembersInjector<BodyMetricLabelFormatter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricLabelFormatter> create(
      MembersInjector<BodyMetricLabelFormatter> membersInjector) {
    return new BodyMetricLabelFormatterFactory(membersInjector);
  }
}
