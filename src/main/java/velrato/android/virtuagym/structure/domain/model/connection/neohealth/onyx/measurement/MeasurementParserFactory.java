/*
 * Builds each MeasurementParser for Dagger: it calls the no-arg constructor, then runs the members
 * injector so unitSystem and weightConverter are set before use. Each get() returns a new
 * instance, and the unit system is captured at injection time, not read again per parse.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementParserFactory implements Factory<MeasurementParser> {
  private final MembersInjector<MeasurementParser> measurementParserMembersInjector;

  private MeasurementParserFactory(MembersInjector<MeasurementParser> measurementParserMembersInjector) {
    assert measurementParserMembersInjector != null;
    this.measurementParserMembersInjector = measurementParserMembersInjector;
  }

  @Override
  public MeasurementParser get() {
    MeasurementParser instance = new MeasurementParser();
    measurementParserMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeasurementParser> create(MembersInjector<MeasurementParser> measurementParserMembersInjector) {
    return new MeasurementParserFactory(measurementParserMembersInjector);
  }
}
