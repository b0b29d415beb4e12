/*
 * Completes a BodyMetricInsert after it is built. create stores an injector for the
 * InsertOperation part and a BodyMetricMapper provider, which the constructor checks only through
 * assert, so the check runs only with assertions enabled. Each injectMembers call asks the
 * provider again, so every insert operation gets whatever mapper the provider returns at that
 * moment.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

/**
 * Fills the fields of BodyMetricInsert: first those of InsertOperation, then bodyMetricMapper.
 */
public final class BodyMetricInsertMembersInjector implements MembersInjector<BodyMetricInsert> {
  public static MembersInjector<BodyMetricInsert> create(
      MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector,
      Provider<BodyMetricMapper> bodyMetricMapperProvider) {
    return new BodyMetricInsertMembersInjector(baseMembersInjector, bodyMetricMapperProvider);
  }
  private final MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector;
  private final Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private BodyMetricInsertMembersInjector(
      MembersInjector<InsertOperation<BodyMetric>> baseMembersInjector,
      Provider<BodyMetricMapper> bodyMetricMapperProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert bodyMetricMapperProvider != null;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
  }

  @Override
  public final void injectMembers(BodyMetricInsert instance) {
    // A null instance is refused before either step, so neither the base injector nor the field
    // write sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same object is passed typed as its superclass, so the base injector can set fields
    // BodyMetricInsert inherits rather than declares.
    baseMembersInjector.injectMembers(instance);
    instance.bodyMetricMapper = bodyMetricMapperProvider.get();
  }
}
