/*
 * Supplies BodyMetricDefinitionResponseParser instances for Dagger. Each get creates a new parser
 * and passes it through the members injector before returning it, so no two callers of this
 * factory receive the same parser object.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionResponseParserFactory implements Factory<BodyMetricDefinitionResponseParser> {
  private final MembersInjector<BodyMetricDefinitionResponseParser> membersInjector;

  private BodyMetricDefinitionResponseParserFactory(
      MembersInjector<BodyMetricDefinitionResponseParser> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionResponseParser get() {
    BodyMetricDefinitionResponseParser instance = new BodyMetricDefinitionResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Because the constructor is private, this static method is the only way to build the factory; a
   * null injector fails the assert when assertions are enabled.
   */
  public static Factory<BodyMetricDefinitionResponseParser> create(
      MembersInjector<BodyMetricDefinitionResponseParser> membersInjector) {
    return new BodyMetricDefinitionResponseParserFactory(membersInjector);
  }
}
