/*
 * Supplies BodyMetricResponseParser instances for Dagger. Each get creates a fresh parser and runs
 * the members injector over it before handing it out, so parsers are never shared through this
 * factory.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricResponseParserFactory implements Factory<BodyMetricResponseParser> {
  private final MembersInjector<BodyMetricResponseParser> membersInjector;

  private BodyMetricResponseParserFactory(
      MembersInjector<BodyMetricResponseParser> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricResponseParser get() {
    BodyMetricResponseParser instance = new BodyMetricResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Since the constructor is private, this is the only way to build the factory; the injector
   * passed in must not be null.
   */
  public static Factory<BodyMetricResponseParser> create(
      MembersInjector<BodyMetricResponseParser> membersInjector) {
    return new BodyMetricResponseParserFactory(membersInjector);
  }
}
